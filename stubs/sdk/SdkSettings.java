// Stand-in for the Facebook SDK's settings (renamed), which can't be had here: only the members the
// project calls.
package sdk;

public class SdkSettings {
    /**
     * No Facebook app is configured here.
     */
    public static String getAppId() {
        return "";
    }
}
