// Stand-in for the ad wrapper's AppOpenManager (app-open ads on resume, which can't be had here): it shows
// no ad; when the app comes back from the background to a screen that is not disabled, it starts the
// registered welcome-back screen. An ad flow handed to it ends at once.
package com.welvora.ads.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welvora.ads.callback.AdCallback;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final AppOpenManager instance = new AppOpenManager();

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private final Set<Activity> startedActivities = new HashSet<>();
    private Application application;
    private Class<?> welcomeBackClass;
    private boolean inBackground;

    public static AppOpenManager getInstance() {
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void initWelcomeBackActivity(Application application, Class<?> welcomeBackClass) {
        this.welcomeBackClass = welcomeBackClass;
        if (this.application != application) {
            this.application = application;
            startedActivities.clear();
            inBackground = false;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Class<?> screen = activity.getClass();
        if (inBackground && screen != welcomeBackClass && !disabledActivities.contains(screen)) {
            activity.startActivity(new Intent(activity, welcomeBackClass));
        }
        inBackground = false;
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The app is in the background once no screen of it is started (a rotation doesn't count).
        if (startedActivities.remove(activity) && startedActivities.isEmpty() && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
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
