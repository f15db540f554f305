// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads;

import android.view.View;

public class e0_2 {
    public static final Callbacks b = new Callbacks();

    public static void d(e0_2 ad, View view) {
    }

    public static void f(e0_2 ad, View view) {
    }

    public static class Callbacks {
        public void c(e0_2 ad, w0_2 error) {
        }

        public void f(e0_2 ad) {
        }
    }
}
