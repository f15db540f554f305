// Stand-in for the Mintegral SDK's logger, which can't be had here: only the members the project
// calls.
package com.mbridge.msdk.foundation.tools;

public class aa_2 {
    public static void a(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }
}
