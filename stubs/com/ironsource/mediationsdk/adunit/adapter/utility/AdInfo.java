// Stand-in for IronSource's ad info, which can't be had here: only the members the project calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
