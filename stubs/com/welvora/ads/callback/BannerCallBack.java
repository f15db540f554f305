// Stand-in for the ad wrapper's BannerCallBack; no banner loads here, so none of these is called.
package com.welvora.ads.callback;

public class BannerCallBack {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLoadSuccess() {
    }
}
