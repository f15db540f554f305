// Stand-in for an AppLovin SDK activity-lifecycle callback, which can't be had here: only the
// members the project calls.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
