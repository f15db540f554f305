/*
 * Logs analytics for the home screen's native ad. It records a click event, and a view event once
 * an ad has loaded, each after calling the base callback.
 */
package base

import com.welvora.ads.callback.NativeCallback
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.google.android.gms.ads.nativead.NativeAd
import settings.prefs.AnalyticsLogger

class NativeAdCallback(
    private val activity: MainScreenActivity
) : NativeCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        AnalyticsLogger.logEvent(activity, "home_native_click")
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        super.onNativeAdLoaded(nativeAd)
        AnalyticsLogger.logEvent(activity, "home_native_view")
    }
}
