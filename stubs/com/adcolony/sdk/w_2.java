// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

public class w_2 {
    public final Object m;
    public ad.view.JsonObject b;
    public final String type;

    public w_2(Object m, ad.view.JsonObject b, String type) {
        this.m = m;
        this.b = b;
        this.type = type;
    }

    public void b() {
    }

    public w_2 a(ad.view.JsonObject reply) {
        return new w_2(m, reply, type);
    }
}
