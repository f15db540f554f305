// Stand-in for the Facebook SDK's fetched-settings callbacks, which can't be had here: only the
// members the project calls.
package com.facebook.internal;

public class x_2 {
    public interface b_2 {
        void onSuccess();
    }
}
