// Stand-in for ExoPlayer's Log shaded in the AppLovin SDK, which can't be had here: only the
// members the project calls.
package com.applovin.exoplayer2.l;

public class q_2 {
    public static void c(String tag, String message) {
    }
}
