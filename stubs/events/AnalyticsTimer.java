// Stand-in for Crashlytics' blocking analytics event logger (renamed), which can't be had here: only
// the members the project calls. No event is ever sent.
package events;

import java.util.concurrent.TimeUnit;

public class AnalyticsTimer {
    public AnalyticsTimer(AnalyticsEventLogger logger, TimeUnit unit) {
    }
}
