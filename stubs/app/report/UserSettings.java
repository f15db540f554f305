// Stand-in for the Facebook SDK's UserSettingsManager (renamed), which can't be had here: only the
// members the project calls.
package app.report;

public class UserSettings {
    /**
     * Automatic logging is off here.
     */
    public static boolean isAutoLogEnabled() {
        return false;
    }
}
