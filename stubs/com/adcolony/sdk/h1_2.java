// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

public class h1_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;

    public static class b_2 {
        public b_2(ad.view.JsonObject json) {
        }
    }
}
