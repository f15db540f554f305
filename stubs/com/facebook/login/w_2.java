// Stand-in for the Facebook SDK's LoginLogger, which can't be had here: only the members the
// project calls.
package com.facebook.login;

import android.os.Bundle;

public class w_2 {
    public final Logger b = new Logger();

    public static class Logger {
        public void a(Bundle parameters, String eventName) {
        }
    }
}
