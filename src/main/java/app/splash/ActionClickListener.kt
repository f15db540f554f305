/*
 * Handles taps for three screens from one listener class. The integer given at construction picks
 * the branch and fixes which activity type the target is cast to. Type 0 steps the intro tab
 * layout back one tab. Type 1 commits the calculator's current result into history and the input
 * field, and every other type opens the app's store page. All state read or changed lives in the
 * target activity, its binding and its view model, while the listener itself keeps only its two
 * constructor values.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AnimationUtils
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import app.ui.BaseActivity
import app.model.History
import calc.CalculatorUtils
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger

// Click handler shared by several screens: [type] picks the action, [target] is the activity it acts on.
class ActionClickListener(val target: BaseActivity<*>, val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target to one activity class without checking type first, so pairing a
     * type with an activity of another class throws ClassCastException on the first tap.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as AppIntroScreenActivity
                // On the first tab (position 0) the tap does nothing; from position 2 it selects
                // tab 1.
                if (activity.tabPosition > 0) {
                    activity.binding.tabLayout.selectTab(
                        activity.binding.tabLayout.getTabAt(
                            activity.tabPosition - 1
                        ), true
                    )
                }
            }

            1 -> {
                val activity = target as MainScreenActivity
                AnalyticsLogger.logEvent(activity, "calculator_display_result")
                // Themes 9 to 13 use the white icon, all others the black one
                when (AdConfig.getTheme(activity)) {
                    9, 10, 11, 12, 13 -> {
                        activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_white)
                    }
                    else -> {
                        activity.binding.buttonMenu.background = activity.resources.getDrawable(R.drawable.ic_undo_select_svg_black)
                    }
                }
                // Written as a labelled lambda so the error path can leave with
                // return@handleResultInsert; it runs once, right away, at the end of the branch.
                val handleResultInsert = handleResultInsert@{
                    CalculatorEditText.selectionAnchor = -1
                    activity.binding.inputPanel.expression.isCursorVisible = false
                    v.isHapticFeedbackEnabled = true
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                    // Separators are stripped only to test for emptiness; with an empty expression
                    // the tap changes nothing beyond the icon, the anchor, the cursor and the
                    // haptic feedback.
                    val tail = CalculatorUtils.removeSeparators(activity.getInputText())
                    val result = activity.getResultText()

                    if (tail.isNotEmpty()) {
                        if (result.isEmpty() || !CalculatorUtils.isValidNumber(CalculatorUtils.removeSeparators(result))) {
                            val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake)
                            activity.getResultView().setTextColor(activity.resolveDisplayColor(true))

                            // A null error falls back to R.string.invalid.
                            val action = activity.viewModel.errorLiveData.value ?: R.string.invalid
                            // An error id of -1 blanks the result without shaking; any other id,
                            // including the R.string.invalid fallback, is shown and shaken.
                            if (action == -1) {
                                activity.setResultText("")
                            } else {
                                val label = activity.getString(action)
                                activity.setResultText(label)
                                activity.getResultView().startAnimation(shakeAnimation)
                            }
                            // Leaving here stores no history and keeps the expression as it is.
                            return@handleResultInsert
                        }

                        // The history expression comes from the view model's lastExpression rather
                        // than the input field, and the entry is inserted before the field is
                        // overwritten below.
                        val lastExpression = activity.viewModel.lastExpression

                        // The entry stores the last expression, the time in milliseconds and
                        // the raw result text.
                        val history = History(System.currentTimeMillis(), lastExpression, result)
                        activity.viewModel.insertHis(history)

                        // fromResult is set before the expression is replaced with the result.
                        activity.viewModel.fromResult = true
                        // The result keeps its separators here; only the validity check above used
                        // the stripped form.
                        activity.binding.inputPanel.expression.setText(result)
                    }
                }
                handleResultInsert()
            }

            else -> {
                // Any type other than 0 and 1 lands here and opens the store listing through
                // ACTION_VIEW.
                val activity = target as SettingsScreenActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.calculator.simplecalculator.basiccalculator")
                activity.startActivity(intent)
            }

        }
    }
}
