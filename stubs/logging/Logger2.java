// Stand-in for Crashlytics' Logger (renamed), which can't be had here: only the members the project
// calls; messages go to the log under Crashlytics' tag.
package logging;

import android.util.Log;

public class Logger2 {
    public static final Logger2 instance = new Logger2();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void warning(String message, Throwable t) {
        Log.w("FirebaseCrashlytics", message, t);
    }
}
