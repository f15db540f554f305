// Stand-in for Google Mobile Ads' AppOpenAd: a type only; no app-open ad is ever loaded here.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
}
