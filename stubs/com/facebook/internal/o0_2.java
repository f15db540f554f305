// Stand-in for the Facebook SDK's Logger, which can't be had here: only the members the project
// calls.
package com.facebook.internal;

public class o0_2 {
    public static class a_2 {
        public static void a(Object behavior, String tag, String message) {
        }

        public static void b(Object behavior, String tag, String format, Object argument) {
        }
    }
}
