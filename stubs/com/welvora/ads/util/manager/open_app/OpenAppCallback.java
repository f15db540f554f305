// Stand-in for the ad wrapper's OpenAppCallback (app-open ads): the app overrides these to go on.
package com.welvora.ads.util.manager.open_app;

import com.google.android.gms.ads.LoadAdError;

public class OpenAppCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onNextAction() {
    }
}
