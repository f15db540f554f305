/*
 * Reacts to the smart calculation switch by logging either an enable or a disable event and then
 * storing the new checked state in the view model.
 */
package app.settings

import android.widget.CompoundButton

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import settings.prefs.AnalyticsLogger

class SmartCalcToggleListener(
    val activity: SettingsScreenActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) AnalyticsLogger.logEvent(activity, "settings_enable_smart_calculator")
        else AnalyticsLogger.logEvent(activity, "settings_disable_smart_calculator")
        // The view model is updated after the event is logged, for both on and off.
        activity.viewModel.setSmartCalculation(isChecked)
    }
}
