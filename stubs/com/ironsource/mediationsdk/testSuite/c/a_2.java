// Stand-in for an IronSource test-suite UI callback, which can't be had here: only the members the
// project calls.
package com.ironsource.mediationsdk.testSuite.c;

public class a_2 {
    public void onUIReady() {
    }
}
