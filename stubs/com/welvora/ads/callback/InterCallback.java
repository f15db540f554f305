// Stand-in for the ad wrapper's InterCallback (interstitials): onNextAction when the ad flow is over,
// onAdLoadSuccess or onAdFailedToLoad when a load ends.
package com.welvora.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onNextAction() {
    }

    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
