// Stand-in for the Mintegral SDK's SystemInfoUtils, which can't be had here: only the members the
// project calls.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public class SystemInfoUtils {
    /**
     * The language tag of the context's locale, for example "en_US".
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toString();
    }
}
