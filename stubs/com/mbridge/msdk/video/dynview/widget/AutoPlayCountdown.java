// Stand-in for the Mintegral SDK's auto-play countdown view, which can't be had here: only the
// members the project calls.
package com.mbridge.msdk.video.dynview.widget;

import java.util.Map;

public class AutoPlayCountdown {
    private int secondsLeft;
    private long autoPlayCountDownTime;
    private long heartbeatSeconds;

    public static void setSecondsLeft(AutoPlayCountdown countdown, int seconds) {
        countdown.secondsLeft = seconds;
    }

    public static long getAutoPlayCountDownTime(AutoPlayCountdown countdown) {
        return countdown.autoPlayCountDownTime;
    }

    public static long getHeartbeatSeconds(AutoPlayCountdown countdown) {
        return countdown.heartbeatSeconds;
    }

    public static void setHeartbeatSeconds(AutoPlayCountdown countdown, long seconds) {
        countdown.heartbeatSeconds = seconds;
    }

    public static void onCountdownFinished(AutoPlayCountdown countdown, Map params) {
    }
}
