// Stand-in for the ad wrapper's AdCallback (app-open ads): the app overrides onNextAction to go on.
package com.welvora.ads.callback;

public class AdCallback {
    public void onNextAction() {
    }
}
