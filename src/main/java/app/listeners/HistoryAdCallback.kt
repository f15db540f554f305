package app.listeners

import com.welvora.ads.callback.InterCallback
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity

/** Inter-ad callback for the history screen; continues the back flow once the ad is done. */
class HistoryAdCallback(private val activity: HistoryScreenActivity) : InterCallback() {
    override fun onNextAction() {
        super.onNextAction()
        // Runs once the ad flow hands control back, then returns to the main screen.
        activity.returnToMain()
    }
}
