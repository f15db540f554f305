// Stand-in for the ad wrapper's PurchaseDevBottomSheet (a purchase sheet for its developers): never shown here.
package com.welvora.ads.billing;

import android.view.View;

public class PurchaseDevBottomSheet {
    public static void handleViewClick(PurchaseDevBottomSheet sheet, View view) {
    }
}
