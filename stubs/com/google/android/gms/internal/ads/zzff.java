// Stand-in for an internal logging helper of Google Mobile Ads: writes the message to the log under the given tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzff {
    public static void zzf(String tag, String message) {
        Log.i(tag, message);
    }
}
