// Stand-in for the Mintegral SDK's campaign, which can't be had here: only the members the project
// calls.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
}
