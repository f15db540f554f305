// Stand-in for ExoPlayer's SlowMotionData shaded in the AppLovin SDK, which can't be had here: only
// the members the project calls.
package com.applovin.exoplayer2.g.f;

public class c_2 {
    /**
     * A slow-motion segment; segments order by start time.
     */
    public static class a_2 {
        public long startTimeMs;

        public static int b(a_2 first, a_2 second) {
            return Long.compare(first.startTimeMs, second.startTimeMs);
        }
    }
}
