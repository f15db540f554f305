package androidx.appcompat.widget

import app.splash.SplashInterCallback
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity

/**
 * Posted by the splash when the consent check fails: the splash moves on to the language pick
 * without ads, as it does when its ad flow ends.
 */
class t0_2(val activity: SplashScreenActivity, val kind: Int) : Runnable {
    override fun run() {
        SplashInterCallback(activity).onNextAction()
    }
}
