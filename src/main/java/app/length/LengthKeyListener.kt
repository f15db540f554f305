/*
 * Handles a tap on a keypad key in the length converter. It reads the tapped view's label, adds it
 * to the first field, converts that value between the selected units and writes the result to the
 * second field. Whether the first field shows a cursor picks the input path. With a cursor, only
 * digits and a single decimal point are inserted, and only while the text is under 15 characters.
 * Without one, the label goes through TokenInserter with optional digit grouping. The listener
 * reads and writes state held on the activity (binding, viewModel, fromUnit, toUnit, lastInput)
 * and calls syncSecondInput last.
 */
package app.length

import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import calc.CalculatorUtils
import calc.TokenInserter
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import settings.prefs.AnalyticsLogger
import settings.prefs.NumberSeparator

class LengthKeyListener(val activity: LengthScreenActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsLogger.logEvent(activity, "length_input_start_value")
        // A lone "0" is cleared so the first digit replaces it instead of following it.
        if (activity.binding.number1.text.toString() == "0") {
            activity.binding.number1.setText("")
            Log.e("numsadasdas", activity.binding.number1.text.toString())
        }
        view.isHapticFeedbackEnabled = true
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        var key = (view as TextView).text.toString()

        val cursorPosition: Int = activity.binding.number1.length()
        // Placing the caret at the end makes every insertAtCursor below an append.
        activity.binding.number1.setSelection(cursorPosition)

        if (activity.binding.number1.isCursorVisible) {
            // From 15 characters on, keys are ignored here and the setText further down writes
            // back the previous lastInput.
            if (activity.binding.number1.text.toString().length < 15) {
                // A label outside this when leaves lastInput unchanged.
                when (key) {
                    "." -> {
                        // A second point returns early, so no conversion or output update happens.
                        if (activity.binding.number1.text.toString().contains(".")) return
                        if (activity.binding.number1.text.toString() == "" || activity.binding.number1.text.toString() == "0"
                        ) {
                            activity.binding.number1.setText("0")
                        }
                        // The caret goes back to the end after the possible setText, so the point
                        // is placed after the zero.
                        val cursorPosition: Int = activity.binding.number1.length()
                        activity.binding.number1.setSelection(cursorPosition)
                        activity.lastInput = activity.insertAtCursor(".")
                        Log.e(
                            "numsadasdas",
                            activity.binding.number1.text.toString()
                        )
                    }

                    "0" -> {
                        activity.lastInput = activity.insertAtCursor("0")
                    }

                    "1" -> {
                        activity.lastInput = activity.insertAtCursor("1")
                    }

                    "2" -> {
                        activity.lastInput = activity.insertAtCursor("2")
                    }

                    "3" -> {
                        activity.lastInput = activity.insertAtCursor("3")
                    }

                    "4" -> {
                        activity.lastInput = activity.insertAtCursor("4")
                    }

                    "5" -> {
                        activity.lastInput = activity.insertAtCursor("5")
                    }

                    "6" -> {
                        activity.lastInput = activity.insertAtCursor("6")
                    }

                    "7" -> {
                        activity.lastInput = activity.insertAtCursor("7")
                    }

                    "8" -> {
                        activity.lastInput = activity.insertAtCursor("8")
                    }

                    "9" -> {
                        activity.lastInput = activity.insertAtCursor("9")
                    }
                }
            }
        } else {

            // Separators are removed before the token is inserted. The initialized flag is passed
            // once and then cleared, so it affects only the first key after it is set.
            activity.lastInput = TokenInserter.insertToken(
                CalculatorUtils.removeSeparators(
                    activity.binding.number1.text.toString().trim()),
                key,
                activity.viewModel.initialized
            )
            activity.viewModel.initialized = false

            // Grouping is applied again to the new text, and the INDIAN setting selects the second
            // style.
            if (activity.viewModel.numberSeparator !== NumberSeparator.OFF) {
                activity.lastInput = CalculatorUtils.groupDigits(
                    activity.lastInput,
                    (activity.viewModel.numberSeparator === NumberSeparator.INDIAN)
                )
            }
        }


        // Both paths end here, so the field always shows lastInput before conversion.
        activity.binding.number1.setText(activity.lastInput)

        // fromUnit and toUnit must already be set, because a null unit throws at the !!
        // dereference.
        val getLength = LengthScreenActivity.convertLength(
            activity.binding.number1.text.toString(),
            activity.fromUnit!!.factor.toString().toDouble(),
            activity.toUnit!!.factor.toString().toDouble()
        )
        Log.e("getLength", getLength.toString())
        AnalyticsLogger.logEvent(activity, "length_display_result_value")

        // Remove the ".0" if the result is a whole number
        if (getLength.toString().endsWith(".0")) {
            // A whole result such as 12.0 is shown as "12".
            activity.binding.number2.setText(
                getLength.toString().substring(
                    0,
                    getLength.toString().length - 2
                )
            ) // Remove the last two characters (".0")
        } else {
            activity.binding.number2.setText(
                getLength.toString()
            )
        }

        // An input of exactly "0" always shows "0" as the output.
        if (activity.binding.number1.text.toString() == "0") {
            activity.binding.number2.setText("0")
        }
        // Any output that parses to zero is normalised to "0". For example, -0.0 is trimmed to
        // "-0", which equals 0F.
        if (activity.binding.number2.text.toString().toFloat() == 0F) {
            activity.binding.number2.setText("0")
        }

        // This runs last, so it sees the final text of both fields.
        activity.syncSecondInput()

    }
}
