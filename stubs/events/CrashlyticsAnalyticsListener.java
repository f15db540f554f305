// Stand-in for Crashlytics' breadcrumb receiver (renamed), which can't be had here: only the members
// the project calls. No breadcrumb is ever kept.
package events;

import breadcrumbs.BreadcrumbEntry;

public class CrashlyticsAnalyticsListener {
    public void handleBreadcrumb(BreadcrumbEntry entry) {
    }
}
