// Stand-in for the Vungle SDK's ad base, which can't be had here: only the members the project
// calls.
package com.vungle.ads;

public class VungleAd {
    public static class AdListener {
        public static void onAdStart(VungleAd ad) {
        }
    }
}
