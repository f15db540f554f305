/*
 * Handles a click by the integer type. Type 0 opens the currency picker with selection target 1.
 * Type 1 subtracts the shown result from the stored memory and toggles the panel. Any other type
 * starts a new main screen and finishes settings.
 */
package app.ui.listeners

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import app.ui.BaseActivity
import calc.CalculatorUtils
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

class ToggleClickListener(
    val owner: BaseActivity<*>,
    val type: Int

) : View.OnClickListener {
    override fun onClick(v: View) {


        when (type) {

            0 -> {

                val act = owner as CurrencyScreenActivity

                // This is set before showCurrencyDialog is called on the same activity.
                // NavClickListener sets 0 instead.
                act.selectionTarget = 1
                act.showCurrencyDialog()

            }

            1 -> {

                val owner = owner as MainScreenActivity

                v.isHapticFeedbackEnabled = true
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val memoryValue = owner.viewModel.appPreference.getString(
                    "app_memory_store",
                    ""
                )
                // With separators stripped, memory 10 and result 1,234 give 10 − 1234 = -1224.0,
                // stored as its Double string. An invalid number on either side leaves memory
                // unchanged.
                val currentInput =
                    CalculatorUtils.removeSeparators(
                        owner.getResultText()
                    )

                // Attempt to update memory only if both values are valid numbers
                if (CalculatorUtils.isValidNumber(
                        currentInput
                    ) && CalculatorUtils.isValidNumber(memoryValue)
                ) {
                    val newMemoryValue = memoryValue.toDouble() - currentInput.toDouble()

                    owner.viewModel.saveMemoryValue(newMemoryValue.toString())

                }

                // Toggle the panel

                owner.togglePanel()

            }

            else -> {

                val act = owner as SettingsScreenActivity

                val intent =
                    Intent(act, MainScreenActivity::class.java)
                act.startActivity(intent)
                act.finish()

            }

        }


    }
}
