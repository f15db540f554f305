/*
 * Routes one click to one of four actions picked by the actionId fixed at construction, and each
 * branch casts host to a specific activity type, so an actionId paired with another host type
 * throws ClassCastException. The two backspace actions split on cursor visibility: with a visible
 * cursor they drop the character left of it and record selection state in static fields on
 * CalculatorEditText; otherwise they normalize the whole text and regroup its digits. The length
 * path then writes the text back, reruns the conversion and syncs the second field. The share
 * action runs at most once while the host's resumedFromAd flag stays set.
 */
package app.listeners

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import app.ui.BaseActivity
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.NumberSeparator
import calc.CalculatorUtils
import calc.TokenInserter
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText

/**
 * Handles a few distinct clicks per host (share vs clear, etc.) via a shared
 * `actionId` switch.
 */
class ButtonClickListener(
    private val host: BaseActivity<*>,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            // The !! throws if the history screen has no dialog stored, so this action assumes one
            // was created first.
            0 -> (host as HistoryScreenActivity).deleteDialog!!.dismiss()
            1 -> backspaceLength(view, host as LengthScreenActivity)
            2 -> backspace(view, host as MainScreenActivity)
            else -> shareApp(host as SettingsScreenActivity)
        }
    }

    // Length-screen "Clear" action — deletes the char left of the cursor in
    // the From field and re-runs the conversion.
    private fun backspaceLength(view: View, activity: LengthScreenActivity) {
        AnalyticsLogger.logEvent(activity, "currency_clear_single")

        // A visible cursor means an edit at the cursor position; without one the whole text is
        // normalized instead.
        if (activity.binding.number1.isCursorVisible) {
            var index = activity.binding.number1.selectionStart
            // If no selection is reported (selectionStart is -1), index becomes 1, so the first
            // character is removed.
            if (index < 0) index = 1
            val old = activity.binding.number1.text.toString()

            // These are static fields shared by every CalculatorEditText, and they are set before
            // the setText call below changes the text; with index 0 the anchor is -1.
            CalculatorEditText.selectionMode = 1
            CalculatorEditText.selectionAnchor = index - 1

            // Worked example: "123" with the cursor at 2 becomes "13"; at index 0 lastFormatted
            // keeps its previous value and lastResult copies it.
            if (index != 0) {
                activity.lastFormatted =
                    old.substring(0, index - 1) + old.substring(index, old.length)
            }
            activity.lastResult = activity.lastFormatted
        } else {
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // Separators are removed, names go through stripFunctionNames, and unless separators
            // are OFF the digits are regrouped, with INDIAN choosing that grouping style.
            val expr = CalculatorUtils.removeSeparators(activity.binding.number1.text.toString().trim())
            // Empty input returns here, so the conversion and syncSecondInput below are skipped.
            if (expr.isEmpty()) return
            activity.lastResult = if (activity.viewModel.numberSeparator != NumberSeparator.OFF) {
                CalculatorUtils.groupDigits(
                    TokenInserter.stripFunctionNames(expr),
                    activity.viewModel.numberSeparator ==  NumberSeparator.INDIAN
                )
            } else {
                TokenInserter.stripFunctionNames(expr)
            }
        }

        activity.binding.number1.setText(activity.lastResult)
        // An emptied field shows "0" so convertLength always receives a number string.
        if (activity.binding.number1.text.toString() == "") activity.binding.number1.setText("0")

        val result1 = LengthScreenActivity.convertLength(
            activity.binding.number1.text.toString(),
            activity.fromUnit!!.factor.toString().toDouble(),
            activity.toUnit!!.factor.toString().toDouble()
        )
        // Drops a trailing ".0", so 12.0 shows as "12" while 12.5 is left as it is.
        if (result1.toString().endsWith(".0")) {
            val strDouble = result1.toString().substring(0, result1.toString().length - 2)
            activity.binding.number2.setText(strDouble)
        } else {
            activity.binding.number2.setText(result1.toString())
        }
        if (activity.binding.number1.text.toString() == "0") activity.binding.number2.setText("0")
        // Any value that parses to 0 as a Float, such as "0.0000" or one too small for Float, is
        // shown as "0".
        if (activity.binding.number2.text.toString().toFloat() == 0f) activity.binding.number2.setText("0")

        // Runs only after both number fields hold their final text.
        activity.syncSecondInput()
    }

    // Calculator-screen clear button.
    private fun backspace(view: View, activity: MainScreenActivity) {
        AnalyticsLogger.logEvent(activity, "calculator_clear_button")

        // Theme values 9 through 13 get the white undo icon; every other value gets the black one.
        when ( AdConfig.getTheme(activity)) {
            9 -> activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_white)
            10 -> activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_white)
            11 -> activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_white)
            12 -> activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_white)
            13 -> activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_white)
            else -> activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_black)
        }

        if (activity.binding.inputPanel.expression.isCursorVisible) {
            // Unlike the length screen, a negative selectionStart is not adjusted here.
            val index = activity.binding.inputPanel.expression.selectionStart
            val old = activity.binding.inputPanel.expression.text.toString()

            CalculatorEditText.selectionMode = 1
            CalculatorEditText.selectionAnchor = index - 1

            // At index 0 nothing lies left of the cursor, so the text is shown unchanged.
            activity.historyText = old
            if (index != 0) {
                activity.historyText = old.substring(0, index - 1) + old.substring(index, old.length)
            }
        } else {
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            // Uses the same normalize-and-regroup rules as the length screen, but reads the
            // separator setting through getNumberSeparator().
            val expr = CalculatorUtils.removeSeparators(activity.getInputText())
            // Empty input returns before showExpression, leaving the display as it was.
            if (expr.isEmpty()) return
            activity.historyText = if (activity.viewModel.getNumberSeparator() != NumberSeparator.OFF) {
                CalculatorUtils.groupDigits(
                    TokenInserter.stripFunctionNames(expr),
                    activity.viewModel.getNumberSeparator() == NumberSeparator.INDIAN
                )
            } else {
                TokenInserter.stripFunctionNames(expr)
            }
        }

        // Both branches end by showing historyText, whether it was edited or only normalized.
        activity.showExpression(activity.historyText)
    }

    // Settings-screen "Share app" action.
    private fun shareApp(activity: SettingsScreenActivity) {
        // Setting the flag first means further clicks do nothing until something clears
        // resumedFromAd.
        if (!activity.resumedFromAd) {
            activity.resumedFromAd = true
            AnalyticsLogger.logEvent(activity, "settings_share_app")
            // Called before startActivity, so it is already in effect when the chooser opens.
            AppOpenManager.getInstance().disableAppResumeWithActivity(SettingsScreenActivity::class.java)
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            share.putExtra(Intent.EXTRA_TEXT, "Download Calculator from https://play.google.com/store/apps/details?id=com.calculator.simplecalculator.basiccalculator")
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.choose)))
            SettingsScreenActivity.adPending = true
        }
    }
}
