// Stand-in for the Facebook SDK's attribution identifiers lookup, which can't be had here: only the
// members the project calls.
package com.facebook.internal;

import android.content.Context;

public class b_2 {
    public static class a_2 {
        /**
         * No attribution identifiers are known here.
         */
        public static Object a(Context context) {
            return null;
        }
    }
}
