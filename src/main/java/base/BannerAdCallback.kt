/*
 * Logs analytics for the home screen's collapsible banner ad. It records a click event, and a view
 * event once the ad loads, each after the base callback runs.
 */
package base

import com.welvora.ads.callback.BannerCallBack
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import settings.prefs.AnalyticsLogger

class BannerAdCallback(
    private val activity: MainScreenActivity
) : BannerCallBack() {

    override fun onAdClicked() {
        super.onAdClicked()
        AnalyticsLogger.logEvent(activity, "home_collapse_banner_click")
    }

    override fun onAdLoadSuccess() {
        super.onAdLoadSuccess()
        AnalyticsLogger.logEvent(activity, "home_collapse_banner_view")
    }
}
