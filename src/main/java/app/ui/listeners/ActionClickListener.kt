/*
 * Handles one button click whose effect depends on the integer type fixed at construction, casting
 * owner to the activity that branch expects. Type 0 sends a back press to the currency screen.
 * Type 1 inserts the stored memory value into the calculator input and toggles the panel. Any
 * other type opens a view intent from the settings screen. If the owner does not match the type,
 * the cast throws ClassCastException on click.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import app.ui.BaseActivity
import calc.CalculatorUtils
import calc.TokenInserter
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import settings.prefs.NumberSeparator

class ActionClickListener : View.OnClickListener {


    val owner: BaseActivity<*>
    val type: Int

    constructor(owner: BaseActivity<*>, type: Int) {
        this.owner = owner
        this.type = type
    }

    override fun onClick(v: View) {

        when (type) {

            0 -> {
                val act = owner as CurrencyScreenActivity

                act.onBackPressed()
            }

            1 -> {

                val owner = owner as MainScreenActivity

                v.isHapticFeedbackEnabled = true
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                // Reads the memory string stored under this key, or an empty string when nothing
                // has been stored.
                val memoryValue = owner.viewModel.appPreference.getString(
                    "app_memory_store",
                    ""
                )

                // Insert the memory value into the expression
                var memoryExpression = TokenInserter.insertConstant(
                    CalculatorUtils.removeSeparators(owner.getInputText()),
                    memoryValue, owner.viewModel.fromResult
                )

                // The flag is passed into the insertion above and cleared right after, so later
                // inserts no longer treat the input as following a result.
                owner.viewModel.fromResult = (false)

                // Applying number separation to the expression
                if (owner.viewModel.getNumberSeparator() != NumberSeparator.OFF) {
                    // Separators were stripped before insertion, so grouping is redone over the
                    // whole new expression. INDIAN passes true and any other non-OFF setting
                    // passes false.
                    memoryExpression = CalculatorUtils.groupDigits(
                        memoryExpression,
                        owner.viewModel.getNumberSeparator() ==
                                NumberSeparator.INDIAN
                    )
                }

                owner.showExpression(memoryExpression)

                owner.togglePanel()

            }

            else -> {

                val act = owner as SettingsScreenActivity

                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.calculator.simplecalculator.basiccalculator"
                        )
                    )
                act.startActivity(intent)

            }

        }


    }
}
