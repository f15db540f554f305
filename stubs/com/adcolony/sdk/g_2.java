// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

public class g_2 {
    public static boolean a(g_2 view, w_2 message) {
        return false;
    }

    public void d() {
    }
}
