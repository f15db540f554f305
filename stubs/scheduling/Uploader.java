// Stand-in for the datatransport Uploader (renamed), which can't be had here: only the members the
// project calls.
package scheduling;

public class Uploader {
    public final MetricsStore metricsStore = new MetricsStore();

    public static class MetricsStore {
        public void reset() {
        }
    }
}
