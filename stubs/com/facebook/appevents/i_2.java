// Stand-in for the Facebook SDK's AppEventQueue, which can't be had here: the class the crash shield
// is asked about.
package com.facebook.appevents;

public class i_2 {
}
