// Stand-in for the Facebook SDK's instrument report store (renamed), which can't be had here: only
// the members the project calls.
package records;

public class ReportStore {
    public static void deleteReport(String filename) {
    }
}
