// Stand-in for the ad wrapper's AppOpenManager (app-open ads on resume, which can't be had here): it shows
// no ad and starts no screen; an ad flow handed to it ends at once.
package com.welvora.ads.util;

import android.app.Application;
import android.app.Dialog;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welvora.ads.callback.AdCallback;

public class AppOpenManager {
    private static final AppOpenManager instance = new AppOpenManager();

    public static AppOpenManager getInstance() {
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void initWelcomeBackActivity(Application application, Class<?> welcomeBackClass) {
    }

    public static void e(AdCallback callback) {
        callback.onNextAction();
    }

    public static void dismissDialog(AppOpenManager manager, Dialog dialog) {
        dialog.dismiss();
    }

    public static void handlePaidEvent(AppOpenManager manager, AppOpenAd ad, AdValue adValue) {
    }
}
