// Stand-in for the Facebook SDK's instrument manager (renamed), which can't be had here: only the
// members the project calls.
package app.report;

public class ReportManager {
    public static boolean enabled;
    public static final ReportManager instance = new ReportManager();
}
