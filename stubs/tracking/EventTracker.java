// Stand-in for Crashlytics' event tracker (Firebase can't be had here): its logger writes each report to the log.
package tracking;

import android.util.Log;

import events.ErrorCodes;

public class EventTracker {
    public final Logger logger = new Logger();

    public static class Logger {
        public void log(long count, ErrorCodes.ErrorCode code, String detail) {
            Log.w("EventTracker", code + " " + detail + ": " + count);
        }
    }
}
