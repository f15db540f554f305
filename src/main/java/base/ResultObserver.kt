package base

import androidx.lifecycle.Observer
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity

/**
 * Shows each new live result in the main screen's result view.
 */
class ResultObserver(val activity: MainScreenActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.setResultText(value)
    }
}
