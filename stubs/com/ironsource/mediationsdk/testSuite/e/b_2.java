// Stand-in for IronSource's test-suite JavaScript bridge, which can't be had here: only the members
// the project calls.
package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
}
