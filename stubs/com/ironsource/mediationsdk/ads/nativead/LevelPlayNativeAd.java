// Stand-in for IronSource's LevelPlay native ad, which can't be had here: only the members the
// project calls.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.z_2;
import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public String a;
    public Placement b;
    public Listener c;
    public z_2.Loader d;
    public final AtomicBoolean g = new AtomicBoolean(false);

    public interface Listener {
        void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);

        void onAdClicked(LevelPlayNativeAd ad, AdInfo adInfo);
    }
}
