// Stand-in for Crashlytics' analytics event logger (renamed), which can't be had here: only the
// members the project calls. No event is ever sent.
package events;

import analytics.AnalyticsConnector;

public class AnalyticsEventLogger {
    public AnalyticsEventLogger(AnalyticsConnector connector) {
    }
}
