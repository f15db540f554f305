// Stand-in for the Mintegral SDK's video report helper, which can't be had here: only the members
// the project calls.
package com.mbridge.msdk.video.module.report;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.Map;

public class VideoReportHelper {
    /**
     * No report is sent here.
     */
    public static void reportEvent(String key, CampaignEx campaign, Map params) {
    }
}
