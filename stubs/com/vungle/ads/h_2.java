// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads;

public class h_2 {
    public static final Callbacks a = new Callbacks();

    public static void d(h_2 callback, w0_2 error) {
    }

    public static class Callbacks {
        public void c(h_2 callback) {
        }
    }
}
