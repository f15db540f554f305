/*
 * Fills the language screen's ad container with a large native ad, or clears and hides the
 * container when no ad can be shown. On load it logs a view event, inflates the ad layout, swaps
 * it into the container and hands the ad to the ad library to bind. An exception anywhere in that
 * setup and a failed load both end in the same hidden, empty container. Clicks are logged before
 * the base handling runs.
 */
package app.ui.language

import android.view.LayoutInflater
import android.view.View
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import settings.prefs.AnalyticsLogger
import app.ui.binding.FrameListBinding

class LargeNativeAdCallback(val activity: LanguageStart1Activity) : NativeCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AnalyticsLogger.logEvent(activity, "language_fo_large_native_view")
        try {
            // If the layout's root is not a NativeAdView, the cast throws and the catch branch
            // hides the container.
            val adView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_ads_native_language, null) as NativeAdView
            val vb: FrameListBinding = activity.binding
            // Clearing first leaves exactly one ad view in the container when a load happens
            // again.
            vb.frameHost.removeAllViews()
            vb.frameHost.addView(adView)
            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)

        } catch (e: Exception) {
            val vb: FrameListBinding = activity.binding
            vb.frameHost.removeAllViews()
            vb.frameHost.visibility = View.GONE
        }
    }

    override fun onAdFailedToLoad() {
        val vb: FrameListBinding = activity.binding
        vb.frameHost.removeAllViews()
        vb.frameHost.visibility = View.GONE
    }

    override fun onAdClicked() {
        AnalyticsLogger.logEvent(activity, "language_fo_large_native_click")
        super.onAdClicked()
    }

}
