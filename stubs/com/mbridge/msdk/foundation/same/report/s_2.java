// Stand-in for the Mintegral SDK's report, which can't be had here: only the members the project
// calls.
package com.mbridge.msdk.foundation.same.report;

public class s_2 {
    public static class a_2 {
        public a_2(String name) {
        }

        public s_2 a() {
            return new s_2();
        }
    }
}
