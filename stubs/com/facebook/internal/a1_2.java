// Stand-in for the Facebook SDK's Validate, which can't be had here: only the members the project
// calls.
package com.facebook.internal;

public class a1_2 {
    public static void e(Object arg) {
    }
}
