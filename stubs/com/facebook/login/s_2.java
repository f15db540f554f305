// Stand-in for the Facebook SDK's LoginClient, which can't be had here: only the members the
// project calls.
package com.facebook.login;

public class s_2 {
    /**
     * A login request.
     */
    public static class d_2 {
    }
}
