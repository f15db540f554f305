/*
 * Observer callback that shows the current number separator on the settings screen by turning the
 * enum name into a localized label.
 */
package app.settings

import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import settings.prefs.NumberSeparator

import java.util.Locale

class SeparatorLabelBinder(
    val activity: SettingsScreenActivity
) : Function1<NumberSeparator?, Unit> {

    override fun invoke(separator: NumberSeparator?) {
        val textView = activity.binding.numberSeparatorText
        // The name is lowercased and its first letter titlecased, so INDIAN becomes "Indian",
        // which is then compared with the known labels. A null separator throws at the non-null
        // assertion.
        textView.text = separator!!.name.lowercase(Locale.ROOT)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        // Only "Off", "International" and "Indian" are replaced with string resources. Any other
        // name keeps its title-cased English form.
        if (activity.binding.numberSeparatorText.text == "Off") {
            activity.binding.numberSeparatorText.text =
                activity.getString(R.string.Off)
        } else if (activity.binding.numberSeparatorText.text =="International") {
            activity.binding.numberSeparatorText.text =
                activity.getString(R.string.International)
        } else if (activity.binding.numberSeparatorText.text == "Indian") {
            activity.binding.numberSeparatorText.text =
                activity.getString(R.string.Indian)
        }
    }
}
