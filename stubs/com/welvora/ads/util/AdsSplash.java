// Stand-in for the ad wrapper's AdsSplash (the splash interstitial or app-open ad, which can't be had
// here): showing it goes on at once through exactly one onNextAction.
package com.welvora.ads.util;

import androidx.appcompat.app.AppCompatActivity;

import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.InterCallback;

public class AdsSplash {
    public static AdsSplash init(boolean interSplash, boolean openSplash, String rateAoa) {
        return new AdsSplash();
    }

    public void showAdsSplashApi(AppCompatActivity activity, AdCallback adCallback, InterCallback interCallback) {
        if (interCallback != null) {
            interCallback.onNextAction();
        } else if (adCallback != null) {
            adCallback.onNextAction();
        }
    }

    /** Shows the splash ad again if it failed while the screen was away; none is ever pending here. */
    public void onCheckShowSplashWhenFail(AppCompatActivity activity, AdCallback adCallback, InterCallback interCallback) {
    }
}
