// Stand-in for the Facebook SDK's core (renamed), which can't be had here: only the members the
// project calls.
package sdk;

import android.content.Context;

public class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    public static boolean limitEventUsage(Context context) {
        return true;
    }
}
