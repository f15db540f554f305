// Stand-in for ExoPlayer's video event dispatcher shaded in the AppLovin SDK, which can't be had
// here: only the members the project calls.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public class n_2 {
    public static class a_2 {
        public static void e(a_2 dispatcher, v_2 format, h_2 evaluation) {
        }

        public static void g(a_2 dispatcher, Exception error) {
        }

        public static void i(a_2 dispatcher, e_2 counters) {
        }
    }
}
