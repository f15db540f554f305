// Stand-in for ExoPlayer's analytics collector shaded in the AppLovin SDK, which can't be had here:
// only the members the project calls.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;

public class a_2 {
    public static void B(b_2.a_2 eventTime, ac_2 parameters, b_2 listener) {
    }

    public static void M(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void V(b_2.a_2 eventTime, m_2 loadInfo, b_2 listener) {
    }

    public static void e(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }
}
