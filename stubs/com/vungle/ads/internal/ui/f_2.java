// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class f_2 {
    public static void b(f_2 client, WebView view) {
    }
}
