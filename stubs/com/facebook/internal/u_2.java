// Stand-in for the Facebook SDK's gatekeeper settings manager, which can't be had here: only the
// members the project calls.
package com.facebook.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

public class u_2 {
    public static long e;
    public static final AtomicBoolean b = new AtomicBoolean(false);

    public static JSONObject a() {
        return new JSONObject();
    }

    public static void d(String applicationId, JSONObject settings) {
    }

    public static void e() {
    }

    public static class a_2 {
        public void a() {
        }
    }
}
