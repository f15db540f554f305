// Stand-in for the ad wrapper's TechManager, which asks an attribution service (not reachable here) whether
// the user came organically ("tech"): with no answer to be had, no user counts as one.
package com.welvora.ads.organic;

import android.app.Activity;
import android.content.Context;

public class TechManager {
    public interface OnCheckResultCallback {
        void onResult(boolean isTech);
    }

    private static final TechManager instance = new TechManager();

    public static TechManager getInstance() {
        return instance;
    }

    public void getResult(boolean debug, Activity activity, String token, OnCheckResultCallback callback) {
        callback.onResult(isTech(activity));
    }

    public boolean isTech(Context context) {
        return false;
    }
}
