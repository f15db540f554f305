/*
 * Observer callback that sets the smart calculation switch to the observed state. A null state
 * throws at the non-null assertion.
 */
package app.settings

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity


class SwitchStateBinder(
    val activity: SettingsScreenActivity
) : Function1<Boolean?, Unit> {

    override fun invoke(state: Boolean?) {
        val switchCompat = activity.binding.smartCalculationSwitch
        switchCompat.isChecked = state!!
    }
}
