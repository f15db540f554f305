// Stand-in for Firebase Messaging's topics subscriber (obfuscated), which can't be had here: only the
// members the project calls. No topic is ever synced.
package com.google.firebase.messaging;

public class f0_2 {
    public final TopicsStore h = new TopicsStore();
    public boolean g;

    public void e(long delaySeconds) {
    }

    public static class TopicsStore {
        /**
         * No topic operation is pending here.
         */
        public Object a() {
            return null;
        }
    }
}
