// Stand-in for IronSource's mediation manager, which can't be had here: only the members the
// project calls.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

public class z_2 {
    private static final z_2 instance = new z_2();
    public final Config f = new Config();

    public static z_2 a() {
        return instance;
    }

    /**
     * No native ad loader exists here.
     */
    public Loader b() {
        return null;
    }

    public interface Loader {
        void a(LevelPlayNativeAd ad);

        void a(Placement placement);
    }

    public static class Config {
        public final Settings c = new Settings();
    }

    public static class Settings {
        public Placements a;
    }

    public interface Placements {
        Object a(String name);

        Object b();
    }
}
