// Stand-in for Google Mobile Ads' LoadAdError: what the ad stand-ins report, as no ad can be loaded here.
package com.google.android.gms.ads;

public class LoadAdError {
}
