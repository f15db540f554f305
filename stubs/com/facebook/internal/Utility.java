// Stand-in for the Facebook SDK's Utility, which can't be had here: only the members the project
// calls.
package com.facebook.internal;

public class Utility {
    public static boolean isDataProcessingRestricted;
}
