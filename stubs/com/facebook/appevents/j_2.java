// Stand-in for the Facebook SDK's AppEventStore, which can't be had here: only the members the
// project calls.
package com.facebook.appevents;

public class j_2 {
    public static void a(a_2 accessTokenAppId, v_2 appEvents) {
    }
}
