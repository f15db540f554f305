// Stand-in for the ad wrapper's AppPurchase (Play Billing can't be had here): nothing is ever bought, so
// there is no purchase to record or report.
package com.welvora.ads.billing;

import android.view.View;

import com.android.billingclient.api.a_2;
import com.welvora.ads.callback.BillingListener;

import java.util.List;

public class AppPurchase {
    public static void notifyBillingListener(AppPurchase purchase, BillingListener listener) {
    }

    public static void handlePurchasesResponse(AppPurchase purchase, a_2 billingResult, List<Object> purchases) {
    }

    public static void handleViewClick(AppPurchase purchase, View view) {
    }
}
