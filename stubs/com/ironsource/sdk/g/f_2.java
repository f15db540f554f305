// Stand-in for an IronSource SDK internal class, which can't be had here: only the members the
// project calls.
package com.ironsource.sdk.g;

public class f_2 {
    public f_2(String action) {
    }
}
