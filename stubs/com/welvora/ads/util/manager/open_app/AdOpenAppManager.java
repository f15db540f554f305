// Stand-in for the ad wrapper's AdOpenAppManager (app-open ads can't be had here): a load fails, and
// showing goes straight to onNextAction.
package com.welvora.ads.util.manager.open_app;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

import java.util.List;

public class AdOpenAppManager {
    private OpenAppBuilder builder;

    public void setBuilder(OpenAppBuilder builder) {
        this.builder = builder;
    }

    public void setId(List<String> ids) {
    }

    public void loadAd() {
        builder.callback.onAdFailedToLoad(new LoadAdError());
    }

    public void showAdIfAvailable() {
        builder.callback.onNextAction();
    }

    public void showAd(Activity activity) {
        showAdIfAvailable();
    }
}
