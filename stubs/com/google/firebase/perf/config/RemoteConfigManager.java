// Stand-in for Firebase Performance's RemoteConfigManager, which can't be had here: only the members
// the project calls.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    /**
     * A failed fetch changes nothing here.
     */
    public static void a(RemoteConfigManager manager, Exception e) {
    }
}
