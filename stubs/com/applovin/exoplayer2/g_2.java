// Stand-in for ExoPlayer's Bundleable shaded in the AppLovin SDK, which can't be had here: only the
// members the project calls.
package com.applovin.exoplayer2;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(android.os.Bundle bundle);
    }
}
