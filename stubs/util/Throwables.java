// Stand-in for the Facebook SDK's stack-trace helper (renamed), which can't be had here: only the
// members the project calls.
package util;

import android.util.Log;

public class Throwables {
    public static String stackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
