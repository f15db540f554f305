// Stand-in for Crashlytics' data-transport report sender (renamed), which can't be had here: only
// the members the project calls.
package reporting;

public class ReportSender {
    public Object transport;
}
