/*
 * Sets the precision label to the localized precision word, a colon and the number; 3 gives that
 * word followed by ": 3".
 */
package app.settings

import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

class PrecisionLabelUpdater(private val activity: SettingsScreenActivity):Function1<Int,Unit> {
    override fun invoke(precision: Int) {
        val text = activity.getString(R.string.precision) + ": " + precision
        activity.binding.precisionLabel.text = text
    }

}
