// Stand-in for Google Mobile Ads' NativeAd: no ad is ever loaded here, so none is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
