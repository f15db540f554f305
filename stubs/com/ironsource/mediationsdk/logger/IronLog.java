// Stand-in for IronSource's IronLog, which can't be had here: only the members the project calls.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
