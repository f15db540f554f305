/*
 * Ad callback for the splash screen that, when the ad flow reports its next action, opens the
 * first language screen and finishes the splash activity.
 */
package app.splash

import android.content.Intent

import com.welvora.ads.callback.AdCallback
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity

class SplashAdCallback(val activity: SplashScreenActivity) : AdCallback() {

    override fun onNextAction() {
        super.onNextAction()
        activity.startActivity(
            Intent(
                activity,
                LanguageStart1Activity::class.java
            )
        )
        // Finishing removes the splash activity from the back stack, so pressing back does not
        // return to it.
        activity.finish()
    }
}
