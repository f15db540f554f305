// Stand-in for an AppLovin mediation debugger screen helper, which can't be had here: only the
// members the project calls.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;

public class d_2 {
    public static void b(a_2 adUnit, o_2 sdk, Activity activity) {
    }
}
