// Stand-in for an AppLovin mediation internal class, which can't be had here: only the members the
// project calls.
package com.applovin.impl.mediation;

public class g_2 {
    public static Object b(g_2 builder) {
        return builder;
    }
}
