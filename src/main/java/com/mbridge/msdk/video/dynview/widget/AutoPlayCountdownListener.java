/*
 * Drives a campaign's on-screen auto-play countdown. On each tick it stores the remaining whole
 * seconds on the shared countdown object and writes a localized "auto play after N seconds" tip
 * into the text view. It also increments a heartbeat counter and reports that counter when the
 * heartbeat flag is "1". On finish it passes the stored finish parameters back to the countdown.
 * All mutable state lives in the countdown object and is reached through its static accessors.
 */
package com.mbridge.msdk.video.dynview.widget;

import android.text.TextUtils;
import android.widget.TextView;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.SystemInfoUtils;
import com.mbridge.msdk.video.dynview.listener.countdown.CountdownListener;
import com.mbridge.msdk.video.module.report.VideoReportHelper;

import java.util.HashMap;
import java.util.Map;

final class AutoPlayCountdownListener implements CountdownListener {
    final AutoPlayCountdown countdown;
    final TextView textView;
    /**
     * Only the exact value "1" turns on per-tick heartbeat reports; null, empty or any other value
     * leaves them off.
     */
    final String heartbeatFlag;
    final CampaignEx campaign;
    /**
     * Not read on ticks; handed unchanged to the countdown when it finishes.
     */
    final Map finishParams;

    public AutoPlayCountdownListener(AutoPlayCountdown countdown, TextView textView, String heartbeatFlag, CampaignEx campaign, Map finishParams) {
        this.countdown = countdown;
        this.textView = textView;
        this.heartbeatFlag = heartbeatFlag;
        this.campaign = campaign;
        this.finishParams = finishParams;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String countDownTips;
        // Integer division truncates, so 4500 ms left stores 4 seconds.
        AutoPlayCountdown.setSecondsLeft(this.countdown, (int) (millisUntilFinished / 1000));
        // The tip shows the countdown's auto-play time, read after the store above, rather than
        // the local quotient.
        long seconds = AutoPlayCountdown.getAutoPlayCountDownTime(this.countdown);
        String language = SystemInfoUtils.getLanguage(this.textView.getContext());
        // Countdown text in the device language, English as fallback
        if (language.startsWith("zh")) {
            // Chinese locales containing TW or HK get traditional characters; other Chinese
            // locales get simplified.
            if (!language.contains("TW") && !language.contains("HK")) {
                countDownTips = seconds + " 秒后自动播放";
            } else {
                countDownTips = seconds + " 秒後自動播放";
            }
        } else {
            if (language.startsWith("ja")) {
                countDownTips = seconds + " 秒後自動的に再生 ";
            } else {
                if (language.startsWith("de")) {
                    countDownTips = "Automatische Wiedergabe nach " + seconds + " Sekunden";
                } else {
                    if (language.startsWith("ko")) {
                        countDownTips = seconds + " 초 후 자동 재생 ";
                    } else {
                        if (language.startsWith("fr")) {
                            countDownTips = "Lecture de vidéo dans " + seconds + " secondes";
                        } else {
                            if (language.startsWith("ar")) {
                                countDownTips = " ثوان" + seconds + "لعب تلقائيا بعد ";
                            } else {
                                if (language.startsWith("ru")) {
                                    countDownTips = "Автовоспроизведение через " + seconds + " секунд";
                                } else {
                                    countDownTips = "Auto play after " + seconds + " s";
                                }
                            }
                        }
                    }
                }
            }
        }
        this.textView.setText(countDownTips);
        // The counter grows by one on every tick even when reporting is off, so xtSecond is the
        // number of ticks seen so far, e.g. 3 on the third tick.
        AutoPlayCountdown.setHeartbeatSeconds(this.countdown, AutoPlayCountdown.getHeartbeatSeconds(this.countdown) + 1L);
        if (!TextUtils.isEmpty(this.heartbeatFlag) && this.heartbeatFlag.equals("1")) {
            HashMap hashMap = new HashMap();
            hashMap.put("type", "choseFromTwoHeartbeat");
            hashMap.put("xtSecond", new StringBuilder().append(AutoPlayCountdown.getHeartbeatSeconds(this.countdown)).toString());
            hashMap.put("autoPlayCountDownTime", new StringBuilder().append(AutoPlayCountdown.getAutoPlayCountDownTime(this.countdown)).toString());
            VideoReportHelper.reportEvent("2000103", this.campaign, hashMap);
        }
    }

    @Override
    public final void onFinish() {
        // The finish parameters are forwarded as given, with no other work done here.
        AutoPlayCountdown.onCountdownFinished(this.countdown, this.finishParams);
    }
}
