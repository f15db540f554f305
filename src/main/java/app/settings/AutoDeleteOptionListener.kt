/*
 * Records which auto-delete interval the user taps in a single-choice list, keeps it in a
 * reference shared with the confirm listener, and logs an analytics event for it.
 */
package app.settings

import android.content.DialogInterface
import android.os.Bundle

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import kotlin.jvm.internal.Ref
import settings.prefs.AnalyticsLogger
import settings.prefs.ReminderInterval

class AutoDeleteOptionListener(
    val activity: SettingsScreenActivity,
    val deleteHistory: Ref.ObjectRef<Any?>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The tapped row index is matched against enum ordinals, so the list order must follow the
        // ReminderInterval declaration order. An index with no match falls back to NEVER.
        deleteHistory.element = ReminderInterval.entries.toTypedArray().find {
            it.ordinal == which
        } ?: ReminderInterval.NEVER
        val bundle = Bundle()
        if (deleteHistory.element == ReminderInterval.NEVER) {
            bundle.putString("String", "NEVER")
        }
        // The event name is the selected value's string form followed by " days".
        AnalyticsLogger.logEvent(activity, "${deleteHistory.element} days")
    }
}
