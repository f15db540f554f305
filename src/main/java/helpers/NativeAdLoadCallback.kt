package helpers

import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import com.welvora.ads.callback.NativeCallback

/**
 * The theme preview's native ad: when none loads, its container is emptied and hidden, keeping
 * its space, as when ads are off.
 */
class NativeAdLoadCallback(val activity: ThemeUpdateActivity) : NativeCallback() {
    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        activity.adsContainer.removeAllViews()
        activity.adsContainer.visibility = View.INVISIBLE
    }
}
