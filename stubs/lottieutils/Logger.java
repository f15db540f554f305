// Stand-in for Lottie's Logger (renamed), which can't be had here: only the members the project
// calls.
package lottieutils;

import android.util.Log;

public class Logger {
    public static void warning(String message, Throwable e) {
        Log.w("LOTTIE", message, e);
    }
}
