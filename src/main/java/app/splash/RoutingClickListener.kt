/*
 * Dispatches taps from several screens by the constructor's integer, casting the untyped target to
 * the activity, dialog or function that branch expects. It can advance the intro tabs, reset the
 * currency amount and recompute results, or dismiss a dialog. It can also open the currency or
 * themes screen. Any other type runs a supplied callback behind an 800 ms click lock.
 */
package app.splash

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger

// Click handler shared by several screens: [type] picks the action, [target] is the object it acts on.
class RoutingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as AppIntroScreenActivity
                // The test_intro flag adds a fourth page: the last tab index is 3 when it is set
                // and 2 otherwise.
                val test_intro = AdConfig.getBoolean(activity, "test_intro")
                if (test_intro) {
                    // For example, with the flag off, a tap on tab 1 moves to tab 2, and a tap on
                    // tab 2 leaves the intro through showInterThenNavigate.
                    if (activity.tabPosition < 3) {
                        activity.binding.tabLayout.selectTab(
                            activity.binding.tabLayout.getTabAt(
                                activity.tabPosition + 1
                            ), true
                        )
                    } else {
                        activity.showInterThenNavigate()
                    }
                } else {
                    if (activity.tabPosition < 2) {
                        activity.binding.tabLayout.selectTab(
                            activity.binding.tabLayout.getTabAt(
                                activity.tabPosition + 1
                            ), true
                        )
                    } else {
                        activity.showInterThenNavigate()
                    }
                }
            }

            1 -> {
                val activity = target as CurrencyScreenActivity
                // Resets the amount to 0 and runs the same trim and zero steps as digit entry,
                // then puts the cursor at the end before recomputing.
                val clearInput = {
                    activity.binding.number1.setText("0")

                    activity.trimTrailingZero()
                    if (activity.binding.number1.text.toString() == "0") activity.binding.number2.setText(
                        "0"
                    )

                    if (activity.binding.number2.text.toString() == "0") activity.binding.number2.setText(
                        "0"
                    )

                    Log.e(
                        "numsadasdas",
                        activity.binding.number1.text.toString()
                    )
                    activity.binding.number1.setSelection(
                        activity.binding.number1.length()
                    )

                    activity.calculateResult()
                    activity.syncSameCurrency()
                }
                clearInput()
            }

            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }

            3 -> {
                val activity = target as MainScreenActivity
                val openCurrency = {
                    if (ConnectivityChecker.isConnected(activity)) {
                        val intent = Intent(activity, CurrencyScreenActivity::class.java)
                        activity.startActivity(intent)
                        // The flag is set after the screen is started and is skipped when
                        // nativeManager is null.
                        activity.nativeManager?.isOpeningOtherScreen = true
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.turn_on_the_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                openCurrency()
            }

            4 -> {
                val activity = target as SettingsScreenActivity
                // The choice is logged before the themes screen is opened.
                AnalyticsLogger.logEvent(activity, "settings_choose_theme")
                val intent = Intent(activity, ThemesScreenActivity::class.java)
                activity.startActivity(intent)
            }

            else -> {
                // Debounced click: the view is disabled for 800 ms before the action runs
                val onClickAction = target as (View) -> Unit
                // Disabling first means taps during the 800 ms window are not delivered. The
                // re-enable is queued before the action runs, so it is posted even if the action
                // throws.
                v.isEnabled = false
                v.postDelayed(
                    { v.isEnabled = true },
                    800
                )
                onClickAction(v)
            }

        }
    }
}
