// Stand-in for a Facebook SDK login class (obfuscated), which can't be had here: only the members the
// project calls.
package com.facebook.login;

public class j_2 {
    /**
     * No login flow runs here.
     */
    public void c() {
    }
}
