/*
 * Confirms the auto-delete choice by passing the selected interval to the settings view model and
 * then closing the dialog.
 */
package app.settings

import android.content.DialogInterface

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import kotlin.jvm.internal.Ref
import settings.prefs.ReminderInterval

class AutoDeleteConfirmListener(
    val activity: SettingsScreenActivity,
    val deleteHistory: Ref.ObjectRef<Any?>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The shared reference must already hold a ReminderInterval, and a null element fails this
        // cast.
        activity.viewModel.autoDelete(deleteHistory.element as ReminderInterval)
        dialog.dismiss()
    }
}
