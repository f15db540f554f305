/*
 * When the ad API reports ready, registers the welcome-back activity with the app-open manager,
 * builds the splash ad helper from three remote settings, and starts showing splash ads with the
 * activity's failure handlers.
 */
package app.splash

import com.welvora.ads.callback.ApiCallBack
import com.welvora.ads.util.AdsSplash
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.welcome_back.WelcomeBackActivity

import settings.prefs.AdConfig

class SplashApiCallback(val activity: SplashScreenActivity) : ApiCallBack() {

    override fun onReady() {
        super.onReady()
        AppOpenManager.getInstance()
            .initWelcomeBackActivity(
                activity.application,
                WelcomeBackActivity::class.java
            )
        // Two boolean flags and one string setting are read by key and passed to AdsSplash.init.
        // The result is stored on the activity before it is used.
        activity.adsSplash = AdsSplash.init(
            AdConfig.isEnabled(
                activity,
                "inter_splash"
            ),
            AdConfig.isEnabled(
                activity,
                "open_splash"
            ),
            AdConfig.getString(
                activity,
                "rate_aoa_inter_splash"
            )
        )
        // The property is copied into a local so that the null check and the call act on the same
        // value.
        val adsSplash = activity.adsSplash
        if (adsSplash != null) {
            // The activity's failure listener and callback are passed along so that results come
            // back to the splash screen.
            adsSplash.showAdsSplashApi(
                activity,
                activity.onFailListener,
                activity.onFailCallback
            )
        }
    }
}
