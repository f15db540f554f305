package app.settings

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import app.splash.ConnectivityChecker
import settings.prefs.AdConfig

class BannerReloadCallback(
    val activity: SettingsScreenActivity
) : c.b_2<c.a_2> {

    /**
     * The result is ignored. The banner reloads only when banner ads are enabled, a network is
     * available, and a manager exists.
     */
    override fun a(result: c.a_2) {
        if (AdConfig.isEnabled(activity, "banner_all")
            && ConnectivityChecker.isNetworkAvailable(activity)
        ) {
            activity.bannerManager?.reloadAdNow()
        }
    }
}
