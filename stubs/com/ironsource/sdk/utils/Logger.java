// Stand-in for IronSource's Logger, which can't be had here: only the members the project calls.
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
