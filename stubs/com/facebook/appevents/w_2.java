// Stand-in for the Facebook SDK's user data store, which can't be had here: only the members the
// project calls.
package com.facebook.appevents;

import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicBoolean;

public class w_2 {
    public static final AtomicBoolean d = new AtomicBoolean(false);
    public static final Initializer a = new Initializer();
    public static SharedPreferences c;

    public static class Initializer {
        public void b() {
        }
    }
}
