/*
 * Routes view clicks to screen-specific behaviour. The mode given at construction decides which
 * screen the owner is and what the click does. One listener type serves the purchase bottom sheet,
 * the intro pager, and the currency, history, length and main screens, plus one fallback branch.
 * Each branch casts owner to the class that mode expects, so pairing a mode with the wrong owner
 * throws ClassCastException on the first click. The branches only read and change state on the
 * owner and call its methods.
 */
package com.welvora.ads.billing

import android.util.Log
import android.view.View
import com.welvora.ads.service.AdmobApi
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.vungle.ads.e0_2
import app.listeners.HistoryAdCallback
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import app.splash.ConnectivityChecker

/**
 * owner is held as Any and cast separately in each branch. Mode values 0 to 5 have fixed meanings,
 * and any other value falls to the else branch.
 */
class ActionClickListener(val owner:Any,val mode:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0-> PurchaseDevBottomSheet.handleViewClick(owner as PurchaseDevBottomSheet, view)
            1->{
                owner as AppIntroScreenActivity
                // Tabs 0 and 1 advance to the next tab, so tabPosition 1 selects tab 2. On
                // position 2 or higher the click leaves the intro instead: it goes straight to the
                // main screen when mainFlag is 1, and otherwise through showInterThenNavigate.
                if (owner.tabPosition < 2) {

                    owner.binding.tabLayout.selectTab(
                        owner.binding.tabLayout.getTabAt(
                            owner.tabPosition + 1), true)
                } else if (owner.mainFlag == 1)
                {
                    owner.openMainScreen()
                } else
                {
                    owner.showInterThenNavigate()
                }
                if (owner.tabPosition == 2)
                {
                    owner.binding.sidebar.visibility = View.GONE
                } else
                {
                    owner.binding.sidebar.visibility = View.GONE
                }
            }
            2->{
                owner as CurrencyScreenActivity
              // Only makes the currency input's cursor visible; nothing else on that screen
              // changes.
              owner.binding.number1.isCursorVisible=true

            }
            3->{
                owner as HistoryScreenActivity
                // The interstitial is shown only when the device is online, the inter_back_history
                // flag is on and canShowAds allows it. Every other case calls returnToMain
                // directly, so the back action always happens. The callback object is handed the
                // owner activity.
                if (ConnectivityChecker.isConnected(owner)) {
                    if (AdConfig.getBoolean(owner, "inter_back_history") && AdConfig.canShowAds(owner)) {
                        AdmobApi.getInstance().showInterAll(owner, HistoryAdCallback(owner))
                    } else owner.returnToMain()
                } else owner.returnToMain()
            }
            4->{
                owner as LengthScreenActivity
                AnalyticsLogger.logEvent(owner, "length_clear_all")
                 // Clearing sets the input to 0 and then runs the normal conversion on it, so the
                 // output field and the second input follow the cleared value.
                 owner.binding.number1.setText("0")
                // fromUnit and toUnit must both be chosen, because !! throws on null. Both
                // factors are passed as Doubles read from their short decimal form.
                val convertLength = LengthScreenActivity.convertLength(owner.binding.number1.getText().toString(),
                    owner.fromUnit!!.factor.toString().toDouble(), owner.toUnit!!.factor.toString().toDouble())
                // A whole-number result loses its trailing .0, so 12.0 is shown as 12 while 12.5
                // stays as it is.
                if (convertLength.toString().endsWith(".0")) {
                    owner.binding.number2.setText(
                     convertLength.toString().substring(0, convertLength.toString().length - 2))
                } else {
                    owner.binding.number2.setText(convertLength.toString())
                }
                if (owner.binding.number1.getText().toString().equals("0")) {
                    owner.binding.number2.setText("0")
                }
                // Any output that parses to zero is shown as plain 0. For example, -0.0 first
                // becomes -0 and then 0, and 1.0E-50 becomes 0 because toFloat rounds it to 0.0f.
                if (owner.binding.number2.getText().toString()
                        .toFloat() == 0.0f) {
                    owner.binding.number2.setText("0")
                }
                Log.e("numsadasdas", owner.binding.number1.getText().toString())
                // Puts the cursor at the end of the input before syncSecondInput runs.
                owner.binding.number1.setSelection (owner.binding.number1.length())
                owner.syncSecondInput()
            }
            5-> {
                owner as MainScreenActivity
                owner.togglePanel()
            }
            else-> {
                e0_2.f(owner as e0_2, view)
            }
        }
    }
}
