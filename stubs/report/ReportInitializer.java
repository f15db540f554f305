// Stand-in for the crash/ANR report service's start-up (a service that can't be had here): nothing is reported.
package report;

import android.content.Context;

public class ReportInitializer {
    public static void init(Context context) {
    }
}
