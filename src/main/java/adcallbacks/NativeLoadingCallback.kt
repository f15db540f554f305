package adcallbacks

import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.welvora.ads.callback.NativeCallback

/**
 * The loading screen's native ad: when none loads, its frame is emptied and hidden, keeping its
 * space, as when ads are off.
 */
class NativeLoadingCallback(val activity: LoadingDataActivity) : NativeCallback() {
    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        activity.binding.frameHost.removeAllViews()
        activity.binding.frameHost.visibility = View.INVISIBLE
    }
}
