// Stand-in for the Facebook SDK's FacebookSdk (renamed), which can't be had here: only the members
// the project calls.
package sdk;

import android.content.Context;

public class FacebookSdk {
    /**
     * The SDK is never initialised here, so it has no context.
     */
    public static Context getApplicationContext() {
        return null;
    }
}
