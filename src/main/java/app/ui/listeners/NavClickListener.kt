/*
 * Handles a click by the integer type, casting owner to the activity that branch needs. Type 0
 * opens the currency picker with selection target 0. Type 1 leaves the loading screen either
 * through an interstitial ad or directly. Type 2 adds the shown result to the stored memory. Any
 * other type logs an event and opens the about screen.
 */
package app.ui.listeners

import ads.InterstitialCallback
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import app.ui.BaseActivity
import calc.CalculatorUtils
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.ui.about.AboutScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger

class NavClickListener(
    val owner: BaseActivity<*>, val type: Int,

) : View.OnClickListener {

    override fun onClick(v: View) {

        when (type) {

            0 -> {

                val act = owner as CurrencyScreenActivity

                act.selectionTarget = 0
                act.showCurrencyDialog()

            }

            1 -> {
                val activity = owner as LoadingDataActivity

                // The ad path needs both the interLoading flag, which defaults to true, and
                // AdConfig's permission to show ads.
                if (activity.getSharedPreferences("remoteInterLoading", 0).getBoolean("interLoading", true) && AdConfig.canShowAds(activity)) {
                    Admob.getInstance().showInterAds(activity, activity.interstitialAd, InterstitialCallback(activity))

                } else {
                    // A stored first value of 0, which is also the default when unset, goes
                    // through openNextScreen. Any other value starts the main screen and finishes
                    // this one.
                    val first = activity.getSharedPreferences("dataAudio", Context.MODE_PRIVATE).getInt("first", 0)
                    if (first==0) {

                        activity.openNextScreen()

                    } else  {

                        val intent = Intent(activity, MainScreenActivity::class.java)
                        activity.startActivity(intent)
                        activity.finish()


                    }

                }
            }

            2 -> {

                val act = owner as MainScreenActivity

                v.isHapticFeedbackEnabled = true
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val memoryValue = act.viewModel.appPreference.getString(
                    "app_memory_store",
                    ""
                )
                // Separators are stripped so the text parses. For example, memory 2.5 and result
                // 1,500 give 1502.5, saved as its Double string. If either value is invalid,
                // memory stays unchanged, but the panel still toggles.
                val currentInput = CalculatorUtils.removeSeparators(act.getResultText())

                if (
                    CalculatorUtils.isValidNumber(
                        currentInput
                    ) && CalculatorUtils.isValidNumber(memoryValue)
                ) {
                    val newMemoryValue = memoryValue.toDouble() + currentInput.toDouble()
                    act.viewModel.saveMemoryValue(newMemoryValue.toString())
                }
                // Toggle the panel

                act.togglePanel()

            }

            else -> {

                val act = owner as SettingsScreenActivity

                AnalyticsLogger.logEvent(act, "settings_about_us")

                val intent =
                    Intent(act, AboutScreenActivity::class.java)
                act.startActivity(intent)

            }

        }


    }
}
