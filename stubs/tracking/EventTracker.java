// Stand-in for the datatransport Uploader, whose client health metrics store is private: its logger
// stands for that store's recordLogEventDropped and writes each count to the log.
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
