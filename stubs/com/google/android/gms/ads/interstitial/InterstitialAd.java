// Stand-in for Google Mobile Ads' InterstitialAd: a type only; no interstitial is ever loaded here.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
