package app.settings

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import app.ui.binding.SettingsBinding

class SwitchStateBinder(
    val activity: SettingsScreenActivity
) : Function1<Boolean?, Unit> {

    override fun invoke(state: Boolean?) {
        val switchCompat = (activity.binding as SettingsBinding).smartCalculationSwitch
        // A null state throws. Setting isChecked also fires any attached change listener when the
        // value changes.
        switchCompat.isChecked = state!!
    }
}
