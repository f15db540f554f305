// Stand-in for Google Mobile Ads' AdValue (the revenue of a shown ad): a type only.
package com.google.android.gms.ads;

public class AdValue {
}
