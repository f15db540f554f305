// Stand-in for an AppsFlyer SDK internal class, which can't be had here: only the members the
// project calls.
package com.appsflyer.internal;

public class AFa1dSDK {
    public static void e(AFa1dSDK sdk, AFf1nSDK event) {
    }
}
