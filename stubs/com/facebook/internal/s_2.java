// Stand-in for the Facebook SDK's FeatureManager, which can't be had here: only the members the
// project calls.
package com.facebook.internal;

public class s_2 {
    public interface a_2 {
        void d(boolean enabled);
    }

    public enum b_2 {
        CrashShield,
        ThreadCheck
    }

    /**
     * No feature is enabled here.
     */
    public static boolean b(b_2 feature) {
        return false;
    }
}
