// Stand-in for the Facebook SDK's AccessTokenAppIdPair, which can't be had here: only the members
// the project calls.
package com.facebook.appevents;

public class a_2 {
}
