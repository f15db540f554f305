// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads;

public class l_2 {
    public static void a(l_2 ad, w0_2 error) {
    }

    public static void c(l_2 ad) {
    }
}
