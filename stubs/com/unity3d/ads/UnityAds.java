// Stand-in for the Unity Ads SDK, which can't be had here: only the members the project calls.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
