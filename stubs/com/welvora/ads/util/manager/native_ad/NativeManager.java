// Stand-in for the ad wrapper's NativeManager: no native ad ever loads here, so the builder's frame is
// emptied and hidden, as when no ad fills it.
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class NativeManager {
    public NativeManager(Activity activity, LifecycleOwner lifecycleOwner, NativeBuilder builder) {
        builder.frame.removeAllViews();
        builder.frame.setVisibility(View.GONE);
    }

    public void setAlwaysReloadOnResume(boolean reload) {
    }
}
