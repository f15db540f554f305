// Stand-in for a Unity Ads SDK internal class, which can't be had here: only the members the
// project calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    }
}
