// Stand-in for the Facebook SDK's UserSettingsManager (renamed), which can't be had here: only the
// members the project calls.
package app.report;

public class t0_2 {
    public static final Initializer a = new Initializer();
    public static final Setting h = new Setting();

    /**
     * Automatic app event logging is off here.
     */
    public static boolean b() {
        return false;
    }

    public static class Initializer {
        public void d() {
        }
    }

    public static class Setting {
        /**
         * Advertiser tracking is off here.
         */
        public boolean a() {
            return false;
        }
    }
}
