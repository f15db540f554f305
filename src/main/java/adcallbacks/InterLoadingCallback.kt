package adcallbacks

import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welvora.ads.callback.InterCallback

/**
 * The loading screen's interstitial load. A loaded ad is kept for "Get started"; once the load
 * ends either way, "Get started" shows when showGetStarted is true.
 */
class InterLoadingCallback(val activity: LoadingDataActivity, val showGetStarted: Boolean) : InterCallback() {
    override fun onAdLoadSuccess(interstitialAd: InterstitialAd?) {
        super.onAdLoadSuccess(interstitialAd)
        activity.interstitialAd = interstitialAd
        if (showGetStarted) LoadingDataActivity.showGetStarted(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        super.onAdFailedToLoad(error)
        if (showGetStarted) LoadingDataActivity.showGetStarted(activity)
    }
}
