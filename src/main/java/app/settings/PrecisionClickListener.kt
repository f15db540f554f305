/*
 * On the precision dialog's confirm button, reads the slider, logs its value, hands it to the view
 * model and then dismisses the dialog.
 */
package app.settings

import android.content.DialogInterface
import android.os.Bundle

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import app.ui.binding.SliderBinding
import settings.prefs.AnalyticsLogger

class PrecisionClickListener(
    val precisionDialogLayout: SliderBinding,
    val activity: SettingsScreenActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The slider holds a Float, and toInt truncates toward zero, so 4.0 becomes 4 and 4.9
        // would also become 4.
        val sliderValue = precisionDialogLayout.slider.value.toInt()
        val bundle = Bundle()
        bundle.putInt("Number", sliderValue)
        AnalyticsLogger.logEventWithParams(activity, "settings_set_number_precision", bundle)
        activity.viewModel.updateAnswerPrecision(sliderValue)
        dialog.dismiss()
    }
}
