/*
 * Handles the small native ad shown in the language list: it keeps the delivered ad in a shared
 * field, refreshes the list adapter and logs view and click events. When no ad arrives, an entry
 * with an empty code is taken out of the screen's language list before the refresh.
 */
package app.ui.language

import android.content.Context
import com.welvora.ads.callback.NativeCallback
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import com.google.android.gms.ads.nativead.NativeAd
import settings.prefs.AnalyticsLogger

class SmallNativeAdCallback(
    val activity: LanguageStart1Activity,
    val context: Context
) : NativeCallback() {

    override fun onNativeAdLoaded(ad: NativeAd?) {
        super.onNativeAdLoaded(ad)
        // Stored even when null, so any later reader of this field sees that no ad is available.
        AnalyticsLogger.nativeAd = ad
        if (ad == null) {
            // Without an ad, drop the last entry that has an empty code
            val emptyItem = activity.languages?.lastOrNull { it.code == "" }
            if (emptyItem != null) {
                activity.languages?.remove(emptyItem)
            }
        }
        // Cleared in both outcomes, before the adapter is told to redraw.
        activity.itemAdLoaded = false
        activity.adapter.notifyDataSetChanged()
        AnalyticsLogger.logEvent(context, "language_fo_small_native_view")
    }

    override fun onAdClicked() {
        super.onAdClicked()
        AnalyticsLogger.logEvent(context, "language_fo_small_native_click")
    }

}
