// Stand-in for the Facebook SDK's FetchedAppSettings, which can't be had here: only the members the
// project calls.
package com.facebook.internal;

public class v_2 {
    public boolean j;
}
