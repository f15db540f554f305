// Stand-in for the ad wrapper's AdsConsentManager (Google's consent SDK can't be had here): no consent form
// can be shown, so a request counts as consent given; the answer is kept, and read back by getConsentResult.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

public class AdsConsentManager {
    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    private final Activity activity;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    public void requestUMP(UMPResultListener listener) {
        onConsentInfoUpdated(this, listener);
    }

    public static void onConsentInfoUpdated(AdsConsentManager manager, UMPResultListener listener) {
        manager.activity.getSharedPreferences("ads_consent", 0).edit().putBoolean("can_request_ads", true).apply();
        listener.onCheckUMPSuccess(getConsentResult(manager.activity));
    }

    public static boolean getConsentResult(Context context) {
        return context.getSharedPreferences("ads_consent", 0).getBoolean("can_request_ads", false);
    }
}
