// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

public class k_2 {
    private static final d0_2 controller = new d0_2();

    public static d0_2 d() {
        return controller;
    }

    public static boolean f() {
        return false;
    }
}
