// Stand-in for the Facebook SDK's AppEventQueue, which can't be had here: only the members the
// project calls.
package com.facebook.appevents;

public class i_2 {
}
