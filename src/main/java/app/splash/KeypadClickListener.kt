/*
 * Routes keypad and button taps for four screens through one listener, with the constructor's
 * integer choosing the branch and the cast applied to the target. Type 1 is the main path. It
 * reads a key label from the tapped TextView and adds it to the currency amount field, either at
 * the cursor or through TokenInserter with digit grouping. It then normalises the field and
 * recomputes both currency values. Type 0 leaves the intro, type 2 closes the language screen,
 * type 3 saves a valid result to memory and toggles the panel, and every other type opens an email
 * draft with device details.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import app.ui.BaseActivity
import calc.CalculatorUtils
import calc.TokenInserter
import settings.prefs.NumberSeparator

// Click handler shared by several screens: [type] picks the action, [target] is the activity it acts on.
class KeypadClickListener(val target: BaseActivity<*>, val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target to one activity class; a type paired with the wrong activity throws
     * ClassCastException.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as AppIntroScreenActivity
                // A mainFlag of 1 goes straight to the main screen; any other value goes through
                // showInterThenNavigate.
                if (activity.mainFlag == 1) {
                    activity.openMainScreen()
                } else {
                    activity.showInterThenNavigate()
                }
            }

            1 -> {
                val activity = target as CurrencyScreenActivity
                // The labelled run block lets the cursor branch skip the TokenInserter path with
                // return@processNumberInput while still reaching the update steps after the block.
                run processNumberInput@{
                    // A lone 0 is cleared first so a typed digit replaces it rather than following
                    // it.
                    if (activity.binding.number1.text.toString() == "0") {
                        activity.binding.number1.setText("")
                        Log.e(
                            "numsadasdas",
                            activity.binding.number1.text.toString()
                        )
                    }
                    v.isHapticFeedbackEnabled = true
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // The key's label is the input token, so the tapped view must be a TextView.
                    val num = (v as TextView).text.toString()
                    activity.binding.number1.setSelection(activity.binding.number1.length())
                    // With the cursor visible, input is inserted at the cursor and capped: once
                    // the field holds 15 characters, further keys are ignored.
                    if (activity.binding.number1.isCursorVisible) {
                        if (activity.binding.number1.text.toString().length < 15) {
                            when (num) {
                                "." -> {
                                    // This return leaves onClick entirely, so a second decimal
                                    // point skips the field update and the recalculation below.
                                    if (activity.binding.number1.text.toString() .contains(".")) return
                                    // An empty field becomes 0 first, so a point typed on a
                                    // cleared 0 yields 0 followed by the point.
                                    if (activity.binding.number1.text.toString() == "" || activity.binding.number1.text.toString() == "0") { activity.binding.number1.setText("0") }
                                    activity.binding.number1.setSelection(activity.binding.number1.length())
                                    activity.amountInput = activity.insertAtCursor(".")
                                    Log.e(
                                        "numsadasdas",
                                        activity.binding.number1.text.toString()
                                    )
                                }
                                "0" -> activity.amountInput = activity.insertAtCursor("0")
                                "1" -> activity.amountInput = activity.insertAtCursor("1")
                                "2" -> activity.amountInput = activity.insertAtCursor("2")
                                "3" -> activity.amountInput = activity.insertAtCursor("3")
                                "4" -> activity.amountInput = activity.insertAtCursor("4")
                                "5" -> activity.amountInput = activity.insertAtCursor("5")
                                "6" -> activity.amountInput = activity.insertAtCursor("6")
                                "7" -> activity.amountInput = activity.insertAtCursor("7")
                                "8" -> activity.amountInput = activity.insertAtCursor("8")
                                "9" -> activity.amountInput = activity.insertAtCursor("9")
                            }
                        }
                        // When the length cap or an unmatched label skipped the when, amountInput
                        // keeps its previous value, which is still written back below.
                        return@processNumberInput
                    }
                    // Without a visible cursor, the token goes through TokenInserter on the
                    // separator-free text, along with the view model's hasChanged flag.
                    activity.amountInput =
                        TokenInserter.insertToken(
                            CalculatorUtils.removeSeparators(activity.binding.number1.text.toString().trim()),
                            num,
                            activity.viewModel.hasChanged
                        )
                    // The flag is consumed by one insertion and then cleared.
                    activity.viewModel.hasChanged = false
                    // Grouping is reapplied after each insertion; INDIAN selects Indian-style
                    // grouping, and any other value except OFF selects the standard one.
                    if (activity.viewModel.getNumberSeparator() != NumberSeparator.OFF) {
                        activity.amountInput = CalculatorUtils.groupDigits(
                            activity.amountInput,
                            activity.viewModel.getNumberSeparator() == NumberSeparator.INDIAN
                        )
                    }
                }
                activity.binding.number1.setText(activity.amountInput)

                // Trimming runs after the text is set, and a 0 amount forces the second field to
                // 0.
                activity.trimTrailingZero()
                if (activity.binding.number1.text.toString() == "0") activity.binding.number2.setText(
                    "0"
                )

                if (activity.binding.number2.text.toString() == "0") activity.binding.number2.setText(
                    "0"
                )

                // The result is calculated before syncSameCurrency runs.
                activity.calculateResult()
                activity.syncSameCurrency()
            }

            2 -> {
                val activity = target
                val finalizeInteraction = {
                    (activity as Language1Activity).finish()
                }
                finalizeInteraction()
            }

            3 -> {
                val activity = target as MainScreenActivity
                val copyAndOpenPanel = {
                    v.isHapticFeedbackEnabled = true
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    val result = CalculatorUtils.removeSeparators(activity.getResultText())
                    if (CalculatorUtils.isValidNumber(result)) {
                        // Only a value that passes isValidNumber after separator removal is
                        // toasted and saved; the panel toggles either way.
                        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show()
                        activity.viewModel.saveMemoryValue(result)
                    }
                    activity.togglePanel()
                }
                copyAndOpenPanel()
            }

            else -> {
                val activity = target as SettingsScreenActivity

                // SENDTO with a mailto: URI limits the chooser to email apps; the recipient,
                // subject and body go in as extras.
                val i = Intent(Intent.ACTION_SENDTO)
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val device = Build.DEVICE
                val androidVersion = "Device: $manufacturer - $model ($device)\n"
                val dpi = activity.resources.displayMetrics.densityDpi
                val density = "Screen density: $dpi\n"
                // The body frames the device line and the screen density between dashed rules,
                // with blank lines around them.
                val message = buildString {
                    append("\n")
                    append("-----------------------------------------\n")
                    append("App version: \n")
                    append(androidVersion)
                    append(density)
                    append("-----------------------------------------\n")
                    append("\n")
                }
                i.data = Uri.parse("mailto:")
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                i.putExtra(Intent.EXTRA_SUBJECT, "Calculator Feedback")
                i.putExtra(Intent.EXTRA_TEXT, message)
                // If no app can handle the intent, the tap does nothing.
                if (i.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(i)
                }
            }

        }
    }
}
