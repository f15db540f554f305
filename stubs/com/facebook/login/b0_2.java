// Stand-in for the Facebook SDK's web login method handler, which can't be had here: only the
// members the project calls.
package com.facebook.login;

import android.os.Bundle;

public class b0_2 {
    public void r(Bundle values, s_2.d_2 request) {
    }

    public void x(Bundle values, s_2.d_2 request) {
    }

    public void w(s_2.d_2 request, String error, String message, String code) {
    }
}
