// Stand-in for a Crashlytics breadcrumb (renamed), which can't be had here: the type the project
// names.
package breadcrumbs;

public class BreadcrumbEntry {
}
