/*
 * Interstitial callback for the splash screen that, on its next action, opens the first language
 * screen and finishes the splash activity.
 */
package app.splash

import android.content.Intent

import com.welvora.ads.callback.InterCallback
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity

class SplashInterCallback(val activity: SplashScreenActivity) : InterCallback() {

    override fun onNextAction() {
        super.onNextAction()
        activity.startActivity(
            Intent(
                activity,
                LanguageStart1Activity::class.java
            )
        )
        // Finishing the splash activity keeps it off the back stack after navigation.
        activity.finish()
    }
}
