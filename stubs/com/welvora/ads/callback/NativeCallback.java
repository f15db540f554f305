// Stand-in for the ad wrapper's NativeCallback. In Java, because the app overrides onNativeAdLoaded with
// both a non-null and a nullable NativeAd.
package com.welvora.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdClicked() {
    }
}
