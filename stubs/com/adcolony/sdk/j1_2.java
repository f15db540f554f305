// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

public class j1_2 {
    public static void s(Object runnable) {
    }

    public static void p(Object runnable) {
    }

    public static void g(Object runnable, Object delay) {
    }
}
