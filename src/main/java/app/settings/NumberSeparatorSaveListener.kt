/*
 * When the dialog's save button is pressed, saves the separator held in the shared reference
 * through the view model and dismisses the dialog.
 */
package app.settings

import android.content.DialogInterface

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import kotlin.jvm.internal.Ref
import settings.prefs.NumberSeparator

class NumberSeparatorSaveListener(
    val activity: SettingsScreenActivity,
    val numberSeparator: Ref.ObjectRef<Any?>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // This relies on the click listener having set the reference first, because a null element
        // fails the cast.
        activity.viewModel.setNumberSeparator(numberSeparator.element as NumberSeparator)
        dialog.dismiss()
    }
}
