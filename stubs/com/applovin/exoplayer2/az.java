// Stand-in for an ExoPlayer Bundleable creator shaded in the AppLovin SDK, which can't be had here:
// only the members the project calls.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az {
    /**
     * Nothing is restored from a bundle here.
     */
    public static g_2 c(Bundle bundle) {
        return null;
    }
}
