// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class d0_2 {
    public final Session a = new Session();
    public t0_2 e;
    public final h1_2 m = new h1_2();
    public Object n;
    public boolean A;
    public Object U;
    public final Map<Integer, j_2> v = new HashMap<>();
    private final o_2 sessions = new o_2();
    private final Messages messages = new Messages();

    public o_2 k() {
        return sessions;
    }

    public Messages o() {
        return messages;
    }

    public static class Session {
        public void a() {
        }
    }

    public static class Messages {
        public int b;

        public void e(ad.view.JsonObject message) {
        }
    }
}
