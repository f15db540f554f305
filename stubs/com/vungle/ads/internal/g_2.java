// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads.internal;

import com.vungle.ads.v_2;
import com.vungle.ads.w0_2;

public class g_2 {
    public static void b(v_2 ad, w0_2 error) {
    }

    public static void c(v_2 ad, g_2 callback) {
    }
}
