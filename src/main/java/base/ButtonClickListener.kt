/*
 * Handles button clicks for two screens, chosen by the kind passed in. Kind 0 treats the host as
 * the main calculator screen and turns the tapped key's label into an edit of the expression. Any
 * other kind treats the host as the settings screen and flips the smart calculation preference. On
 * the main screen each click resets the menu icon for the theme and gives haptic feedback. It then
 * either appends the token through TokenInserter or inserts it at the cursor, stores the text in
 * collapseType and passes it to showExpression.
 */
package base

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import app.ui.BaseActivity
import calc.CalculatorUtils
import calc.TokenInserter
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.NumberSeparator

class ButtonClickListener(
    private val activityRef: BaseActivity<*>,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The cast of activityRef in each branch must match kind, because a mismatched pairing throws
     * ClassCastException on the first click.
     */
    override fun onClick(view: View) {
        when (kind) {

            // ================= MAIN =================
            0 -> {
                val activity = activityRef as MainScreenActivity
                // Themes 9 to 13 get the white undo icon and all others the black one, and the
                // icon is set again on every main-screen click.
                when (AdConfig.getTheme(activity)) {
                    9, 10, 11, 12, 13 -> {
                        activity.binding.buttonMenu.setBackground(
                            activity.getResources().getDrawable(R.drawable.ic_undo_select_svg_white)
                        )
                    }
                    else -> {
                        activity.binding.buttonMenu.setBackground(
                            activity.getResources().getDrawable(R.drawable.ic_undo_select_svg_black)
                        )
                    }
                }
                view.isHapticFeedbackEnabled = true
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                // The key's visible label is the token, so the clicked view must be a TextView,
                // and the when below matches on the exact label text.
                val token = ((view) as TextView).getText().toString()
                // With the cursor hidden, the token goes through TokenInserter on text stripped of
                // separators, and the fromResult flag is passed along with it.
                if (!activity.binding.inputPanel.expression.isCursorVisible) {
                    activity.collapseType = TokenInserter.insertToken(
                        CalculatorUtils.removeSeparators(activity.getInputText()),
                        token,
                        activity.viewModel.fromResult
                    )
                    // fromResult is consumed by one insertion, so only the first key after it is
                    // set sees true.
                    activity.viewModel.fromResult = false

                    // Separators are stripped before insertion and added back after it, so
                    // grouping is recomputed over the whole new expression. The Boolean argument
                    // is true only for the INDIAN style.
                    if (activity.viewModel.getNumberSeparator() != NumberSeparator.OFF) {
                        activity.collapseType = CalculatorUtils.groupDigits(
                            activity.collapseType,
                            activity.viewModel.getNumberSeparator() == NumberSeparator.INDIAN
                        )
                    }
                } else if (activity.binding.inputPanel.expression.getText().toString().length < 25) {
                    // This branch runs only when the cursor is visible and the raw displayed text
                    // is shorter than 25 characters. At 25 or more, and for any label not listed
                    // below, collapseType keeps its previous value and reaches showExpression
                    // unchanged.
                    when (token) {
                        "(" -> activity.collapseType = activity.insertValueAtCursor("(")
                        ")" -> activity.collapseType = activity.insertValueAtCursor(")")
                        "." -> activity.collapseType = activity.insertValueAtCursor(".")
                        "e" -> activity.collapseType = activity.insertValueAtCursor("e")
                        "\u2212" -> activity.collapseType = activity.insertValueAtCursor("\u2212")
                        "!" -> activity.collapseType = activity.insertValueAtCursor("!")
                        "%" -> activity.collapseType = activity.insertValueAtCursor("%")
                        "^" -> activity.collapseType = activity.insertValueAtCursor("^")
                        "\u221a" -> {
                            AnalyticsLogger.logEvent(activity, "calculator_select_sqrt")
                            activity.collapseType = activity.insertValueAtCursor("\u221a")
                        }
                        "\u221b" -> activity.collapseType = activity.insertValueAtCursor("\u221b")
                        "\u03c0" -> activity.collapseType = activity.insertValueAtCursor("\u03c0")
                        "+" -> {
                            AnalyticsLogger.logEvent(activity, "calculator_add_button")
                            activity.collapseType = activity.insertValueAtCursor("+")
                        }
                        "-" -> {
                            AnalyticsLogger.logEvent(
                                activity,
                                "calculator_subtract_button"
                            )
                            activity.collapseType = activity.insertValueAtCursor("-")
                        }
                        "\u00d7" -> {
                            AnalyticsLogger.logEvent(
                                activity,
                                "calculator_multiply_button"
                            )
                            activity.collapseType = activity.insertValueAtCursor("\u00d7")
                        }
                        "\u00f7" -> {
                            AnalyticsLogger.logEvent(
                                activity,
                                "calculator_divide_button"
                            )
                            activity.collapseType = activity.insertValueAtCursor("\u00f7")
                        }
                        "0" -> activity.collapseType = activity.insertValueAtCursor("0")
                        "1" -> activity.collapseType = activity.insertValueAtCursor("1")
                        "2" -> activity.collapseType = activity.insertValueAtCursor("2")
                        "3" -> activity.collapseType = activity.insertValueAtCursor("3")
                        "4" -> activity.collapseType = activity.insertValueAtCursor("4")
                        "5" -> activity.collapseType = activity.insertValueAtCursor("5")
                        "6" -> activity.collapseType = activity.insertValueAtCursor("6")
                        "7" -> activity.collapseType = activity.insertValueAtCursor("7")
                        "8" -> activity.collapseType = activity.insertValueAtCursor("8")
                        "9" -> activity.collapseType = activity.insertValueAtCursor("9")
                        "log" -> activity.collapseType = activity.insertOperatorAtCursor("log")
                        "cos" -> {
                            AnalyticsLogger.logEvent(activity, "calculator_select_sqrt")
                            // Plain keys go through insertValueAtCursor, while log, cos, sin and
                            // tan go through insertOperatorAtCursor: the three trig names with an
                            // opening parenthesis, log without one. The inverse trig labels go
                            // through insertFunctionAtCursor.
                            activity.collapseType = activity.insertOperatorAtCursor("cos(")
                        }
                        "sin" -> {
                            AnalyticsLogger.logEvent(activity, "calculator_select_sqrt")
                            activity.collapseType = activity.insertOperatorAtCursor("sin(")
                        }
                        "tan" -> {
                            AnalyticsLogger.logEvent(activity, "calculator_select_sqrt")
                            activity.collapseType = activity.insertOperatorAtCursor("tan(")
                        }
                        "cos\u207b\u00b9" -> activity.collapseType =
                            activity.insertFunctionAtCursor("cos\u207b\u00b9")
                        "sin\u207b\u00b9" -> activity.collapseType =
                            activity.insertFunctionAtCursor("sin\u207b\u00b9")
                        "tan\u207b\u00b9" -> activity.collapseType =
                            activity.insertFunctionAtCursor("tan\u207b\u00b9")
                        "ln" -> {
                            // The ln key is spliced in directly rather than through the insert
                            // helpers: the text is cut at the selection start and "ln" is placed
                            // between the halves. For example, "5+3" with the cursor at 2 gives
                            // "5+ln3".
                            val cursorPos = activity.binding.inputPanel.expression.getSelectionStart()
                            val currentExpr = activity.binding.inputPanel.expression.getText().toString()
                            // These static CalculatorEditText fields are set before the new text
                            // is shown, and selectionOffset 2 equals the length of the inserted
                            // "ln".
                            CalculatorEditText.selectionAnchor = cursorPos
                            CalculatorEditText.selectionOffset = 2
                            CalculatorEditText.selectionMode = 0
                            val value2 = currentExpr.substring(0, cursorPos)
                            val value = currentExpr.substring(cursorPos, currentExpr.length)
                            activity.collapseType = value2 + "ln" + value
                        }
                    }
                }

                // Both insertion paths end here, as do ignored keys and clicks past the
                // 25-character limit, so collapseType is shown after every main-screen click.
                activity.showExpression(activity.collapseType)
            }

            // ================= SETTINGS =================
            else -> {
                val activity = activityRef as SettingsScreenActivity
                // The stored flag defaults to true when unset, so the first toggle writes false,
                // and each later click writes the opposite of the saved value.
                activity.viewModel.setSmartCalculation(
                    !activity.viewModel.preferences.prefs.getBoolean("app_smart_calculation", true)
                )
            }
        }
    }
}
