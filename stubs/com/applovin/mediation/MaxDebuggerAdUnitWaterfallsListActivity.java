// Stand-in for the AppLovin mediation debugger's waterfall list screen, which can't be had here:
// only the members the project calls.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
