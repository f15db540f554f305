// Stand-in for the Facebook SDK's feature monitor (renamed), which can't be had here: only the
// members the project calls.
package monitoring;

public class FeatureMonitor {
    public static boolean enabled;

    public static void start() {
    }
}
