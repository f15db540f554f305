// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads;

public class n_2 {
    public static final Callbacks a = new Callbacks();

    public static class Callbacks {
        public void c(n_2 ad) {
        }

        public void d(n_2 ad) {
        }

        public void e(n_2 ad, w0_2 error) {
        }
    }
}
