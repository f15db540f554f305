// Stand-in for the ad wrapper's NativeBuilder: the frame a native ad goes into, with its layouts and ad ids.
package com.welvora.ads.util.manager.native_ad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public class NativeBuilder {
    final FrameLayout frame;

    public NativeBuilder(Context context, FrameLayout frame, int shimmerLayout, int adLayout, int fallbackAdLayout) {
        this.frame = frame;
    }

    public void setListIdAd(List<String> ids) {
    }
}
