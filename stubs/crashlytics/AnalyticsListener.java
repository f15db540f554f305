// Stand-in for Crashlytics' analytics connector listener (renamed), which can't be had here: only the
// members the project calls.
package crashlytics;

import events.AnalyticsTimer;
import events.CrashlyticsAnalyticsListener;

public class AnalyticsListener {
    public CrashlyticsAnalyticsListener breadcrumbReceiver;
    public AnalyticsTimer eventLogger;
}
