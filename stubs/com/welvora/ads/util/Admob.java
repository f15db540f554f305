// Stand-in for the ad wrapper's Admob (Google Mobile Ads behind it can't be had here). No ad ever loads or
// shows: a load reports failure to its callback, and showing an interstitial goes straight to onNextAction.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.NativeCallback;

import java.util.List;

public class Admob {
    private static final Admob instance = new Admob();

    public static Admob getInstance() {
        return instance;
    }

    public void initAdmod(Context context) {
    }

    public void setTimeInterval(long timeInterval) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    public void loadNativeAd(Context context, List<String> ids, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }

    public void loadInterAdsFloor(Context context, List<String> ids, InterCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    public void showInterAds(Activity activity, InterstitialAd interstitialAd, InterCallback callback) {
        f(this, callback);
    }

    public void loadCollapsibleBannerFloor(Activity activity, List<String> ids, String gravity, BannerCallBack callback) {
    }

    public void hideBanner(Activity activity) {
    }

    /** The end of an interstitial's flow: the app goes on. */
    public static void f(Admob admob, InterCallback callback) {
        callback.onNextAction();
    }
}
