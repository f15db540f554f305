// Stand-in for Firebase's AnalyticsConnector (renamed), which can't be had here: only the members the
// project calls.
package analytics;

import crashlytics.AnalyticsListener;

public interface AnalyticsConnector {
    /**
     * A handle for the registration, or null when the origin is refused.
     */
    Object registerListener(String origin, AnalyticsListener listener);
}
