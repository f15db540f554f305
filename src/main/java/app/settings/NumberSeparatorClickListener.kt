/*
 * Handles taps in the number separator choice list by keeping the chosen NumberSeparator in a
 * reference shared with the save listener and logging the choice with its name as a parameter.
 */
package app.settings

import android.content.DialogInterface
import android.os.Bundle

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import kotlin.jvm.internal.Ref
import settings.prefs.AnalyticsLogger
import settings.prefs.NumberSeparator

class NumberSeparatorClickListener(
    val activity: SettingsScreenActivity,
    val numberSeparator: Ref.ObjectRef<Any?>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The row index maps to an enum ordinal, and an index with no matching entry becomes
        // INTERNATIONAL, so the element is never null after a tap.
        numberSeparator.element = (NumberSeparator.entries.toTypedArray().find {
            it.ordinal == which } ?: NumberSeparator.INTERNATIONAL)
        val bundle = Bundle()
        bundle.putString("String", (numberSeparator.element as NumberSeparator).toString())
        AnalyticsLogger.logEventWithParams(activity, "settings_select_number_separator", bundle)
    }
}
