// Stand-in for FirebaseMessaging, which can't be had here: only the members the project calls.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static class AutoInit {
        /**
         * Auto-init is off here, so no token is ever fetched.
         */
        public boolean b() {
            return false;
        }
    }
}
