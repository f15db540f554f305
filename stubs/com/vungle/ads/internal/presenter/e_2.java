// Stand-in for a Vungle SDK internal class, which can't be had here: only the members the project
// calls.
package com.vungle.ads.internal.presenter;

public class e_2 {
    public static void f(e_2 presenter) {
    }
}
