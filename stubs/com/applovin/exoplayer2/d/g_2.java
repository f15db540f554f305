// Stand-in for the ExoPlayer DRM event dispatcher shaded in the AppLovin SDK, which can't be had
// here: only the members the project calls.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, g_2 listener) {
        }

        public static void c(a_2 dispatcher, g_2 listener, int state) {
        }

        public static void e(a_2 dispatcher, g_2 listener, Exception error) {
        }

        public static void f(a_2 dispatcher, g_2 listener) {
        }
    }
}
