// Stand-in for the ad wrapper's OpenAppBuilder: holds the callback of an app-open ad.
package com.welvora.ads.util.manager.open_app;

import android.app.Activity;

public class OpenAppBuilder {
    OpenAppCallback callback = new OpenAppCallback();

    public OpenAppBuilder(Activity activity) {
    }

    public OpenAppBuilder setCallback(OpenAppCallback callback) {
        this.callback = callback;
        return this;
    }
}
