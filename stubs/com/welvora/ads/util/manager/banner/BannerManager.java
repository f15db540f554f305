// Stand-in for the ad wrapper's BannerManager: no banner ever loads here, so there is nothing to reload.
package com.welvora.ads.util.manager.banner;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class BannerManager {
    public BannerManager(Activity activity, LifecycleOwner lifecycleOwner, BannerBuilder builder) {
    }

    public void reloadAdNow() {
    }

    public void setReloadAds() {
    }
}
