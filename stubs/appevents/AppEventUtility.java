// Stand-in for the Facebook SDK's AppEventUtility (renamed), which can't be had here: only the
// members the project calls.
package appevents;

import android.os.Build;

public class AppEventUtility {
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic");
    }
}
