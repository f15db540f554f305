// Stand-in for the Facebook SDK's image downloader, which can't be had here: only the members the
// project calls.
package com.facebook.internal;

public class g0_2 {
    public interface a_2 {
    }
}
