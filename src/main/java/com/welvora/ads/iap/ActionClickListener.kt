/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor's kind
 * picks a branch, and target is cast to the type that branch expects, so a kind paired with the
 * wrong target throws ClassCastException. The branches advance or finish the onboarding pager,
 * delete or reformat the currency input, show the length input's cursor, open the length screen,
 * open the policy page, run a lambda with a click debounce, or forward to other handlers. The
 * listener holds only kind and target, and any state lives in the target.
 */
package com.welvora.ads.iap

import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import com.facebook.login.j_2
import com.vungle.ads.e0_2
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.NumberSeparator
import calc.CalculatorUtils
import calc.TokenInserter

/**
 * kind values 0 to 7 select their own branches; any other value falls through to e0_2.d, so an
 * unknown kind still needs a target of that type.
 */
class ActionClickListener(val target: Any?, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> PurchaseTestBottomSheet.handleClick(target as PurchaseTestBottomSheet, view)

            1 -> {
                // A click before the last page moves to the next tab, and a click on the last page
                // ends onboarding. The last index is 3 with the test intro and 2 without it.
                val activity = target as AppIntroScreenActivity
                // The test intro has one page more than the regular one
                if (AdConfig.isEnabled(activity, "test_intro")) {
                    if (activity.tabPosition < 3) {
                        activity.binding.tabLayout.selectTab(
                            activity.binding.tabLayout.getTabAt(activity.tabPosition + 1),
                            true
                        )
                        // Position 0 logs the first-page event, and any other position before the
                        // last logs the second-page event.
                        if (activity.tabPosition == 0) {
                            AnalyticsLogger.logEvent(
                                activity,
                                "onboarding1_next_click"
                            )
                        } else {
                            AnalyticsLogger.logEvent(
                                activity,
                                "onboarding2_next_click"
                            )
                        }
                    } else {
                        AnalyticsLogger.logEvent(activity, "onboarding3_next_click")
                        // The seen flag is written before either navigation route, so it is set
                        // whichever route follows.
                        val editor = activity.viewModel.editor
                        editor.putBoolean("isSecondUseIntro", true)
                        editor.apply()
                        // mainFlag 1 goes straight to the main screen; any other value goes
                        // through showInterThenNavigate first.
                        if (activity.mainFlag == 1) {
                            activity.openMainScreen()
                        } else {
                            activity.showInterThenNavigate()
                        }
                    }
                } else if (activity.tabPosition < 2) {
                    activity.binding.tabLayout.selectTab(
                        activity.binding.tabLayout.getTabAt(activity.tabPosition + 1),
                        true
                    )
                    if (activity.tabPosition == 0) {
                        AnalyticsLogger.logEvent(
                            activity,
                            "onboarding1_next_click"
                        )
                    } else {
                        AnalyticsLogger.logEvent(
                            activity,
                            "onboarding2_next_click"
                        )
                    }
                } else {
                    AnalyticsLogger.logEvent(
                        activity,
                        "onboarding3_next_click"
                    )
                    val editor = activity.viewModel.editor
                    editor.putBoolean("isSecondUseIntro", true)
                    editor.apply()
                    if (activity.mainFlag == 1) {
                        activity.openMainScreen()
                    } else {
                        activity.showInterThenNavigate()
                    }
                }
            }

            2 -> {
                val activity = target as CurrencyScreenActivity
                // With a visible cursor, delete the character before it
                if (activity.binding.number1.isCursorVisible()) {
                    // A negative selection start is treated as 1, which removes the first
                    // character.
                    var deleteCursorPosition =
                        activity.binding.number1.getSelectionStart()
                    if (deleteCursorPosition < 0) deleteCursorPosition = 1

                    val fullText =
                        activity.binding.number1.getText()
                            .toString()

                    // Stores the caret position after deletion, one left of the old cursor,
                    // together with selectionMode 1, in static fields of CalculatorEditText. At
                    // position 0 the anchor becomes -1.
                    CalculatorEditText.selectionAnchor = deleteCursorPosition - 1
                    CalculatorEditText.selectionMode = 1
                    // Example: text "123" with the cursor at 2 gives "1" + "3" = "13". At position
                    // 0 nothing precedes the cursor, so lastConversion keeps its previous value
                    // and that value is shown.
                    if (deleteCursorPosition != 0) {
                        val textBeforeCursor = fullText.substring(0, deleteCursorPosition - 1)
                        val textAfterCursor = fullText.substring(deleteCursorPosition, fullText.length)
                        activity.lastConversion = textBeforeCursor + textAfterCursor
                    }
                    activity.pendingText = activity.lastConversion
                } else {
                    // Without a visible cursor the click reformats the whole input instead of
                    // deleting. Separators are removed, function names are stripped, and digits
                    // are regrouped unless separators are OFF. INDIAN passes true to groupDigits
                    // and any other setting passes false.
                    view.isHapticFeedbackEnabled = true
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    val expression =
                        CalculatorUtils.removeSeparators(activity.binding.number1.getText().toString().trim())
                    // An empty input returns before any field or view changes, so no recalculation
                    // happens.
                    if (expression.isEmpty()) return

                    activity.pendingText =
                        if (activity.viewModel.getNumberSeparator() === NumberSeparator.OFF)
                            TokenInserter.stripFunctionNames(expression)
                        else
                            CalculatorUtils.groupDigits(
                                TokenInserter.stripFunctionNames(
                                    expression
                                ), (activity.viewModel.getNumberSeparator() == NumberSeparator.INDIAN)
                            )
                }
                val text = activity.pendingText
                activity.binding.number1.setText(text)
                // An empty result is shown as 0 rather than left blank.
                if (activity.binding.number1.getText().toString() == "") {
                    activity.binding.number1.setText("0")
                }
                activity.trimTrailingZero()
                // When the input ends up as 0, the converted field is also set to 0 before
                // recalculating.
                if (activity.binding.number1.getText().toString() == "0") {
                    activity.binding.number2.setText("0")
                }
                if (activity.binding.number2.getText().toString() == "0") {
                    activity.binding.number2.setText("0")
                }
                // Runs only after the input text is final, so the conversion uses the trimmed
                // value.
                activity.calculateResult()
                activity.syncSameCurrency()
            }

            3 -> {
                val activity = target as LengthScreenActivity
                // Only makes the cursor visible; the text is not changed.
                activity.binding.number1.setCursorVisible(true)
            }

            4 -> {
                val context = target as MainScreenActivity
                context.startActivity(Intent(context, LengthScreenActivity::class.java))
            }

            5 -> {
                val context = target as SettingsScreenActivity
                // Opens the policy page in whichever app handles ACTION_VIEW for that address.
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://privacy.example/policy.html")
                    )
                )
            }

            6 -> {
                // The view is disabled before the lambda runs, so the lambda sees it disabled.
                // Further clicks within 1000 ms are not delivered.
                val function = target as Function1<View, Unit>
                // Disable the view for a second to ignore repeated clicks
                view.setEnabled(false)
                view.postDelayed({ view.setEnabled(true) }, 1000)
                function.invoke(view)
            }

            7 -> {
                (target as j_2).c()
            }

            else -> e0_2.d(target as e0_2, view)
        }
    }
}
