package app.splash

import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity

/**
 * Posted by the splash when the consent check fails: the splash moves on to the language pick
 * without ads, as it does when its ad flow ends.
 */
class SplashContinueRunnable(val activity: SplashScreenActivity) : Runnable {
    override fun run() {
        SplashInterCallback(activity).onNextAction()
    }
}
