// Stand-in for the ad wrapper's PurchaseTestBottomSheet (a test purchase sheet): never shown here.
package com.welvora.ads.iap;

import android.view.View;

public class PurchaseTestBottomSheet {
    public static void handleClick(PurchaseTestBottomSheet sheet, View view) {
    }
}
