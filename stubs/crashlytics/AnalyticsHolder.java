// Stand-in for Crashlytics' analytics deferred proxy (renamed), which can't be had here: only the
// members the project calls.
package crashlytics;

import breadcrumbs.BreadcrumbEntry;
import events.AnalyticsTimer;
import events.CrashlyticsAnalyticsListener;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsHolder {
    public final List<BreadcrumbEntry> pendingBreadcrumbs = new ArrayList<>();
    public CrashlyticsAnalyticsListener breadcrumbReceiver;
    public AnalyticsTimer eventLogger;
}
