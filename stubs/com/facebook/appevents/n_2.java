// Stand-in for the Facebook SDK's internal app events logger, which can't be had here: only the
// members the project calls.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class n_2 {
    public n_2(Context context, String applicationId) {
    }

    /**
     * No event is sent here.
     */
    public void f(String eventName, Bundle parameters) {
    }
}
