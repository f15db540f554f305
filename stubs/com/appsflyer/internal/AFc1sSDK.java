// Stand-in for an AppsFlyer SDK internal class, which can't be had here: only the members the
// project calls.
package com.appsflyer.internal;

public class AFc1sSDK {
    public static void a(AFc1sSDK sdk) {
    }
}
