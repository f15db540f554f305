// Stand-in for the Facebook SDK's anonymous app id lookup, which can't be had here: only the
// members the project calls.
package com.facebook.appevents;

import android.content.Context;

public class k_2 {
    /**
     * No anonymous id is kept here.
     */
    public static Object a(Context context) {
        return null;
    }
}
