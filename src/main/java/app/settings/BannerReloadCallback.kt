/*
 * After a launched activity returns a result, reloads the settings screen's banner ad only when
 * the banner_all config flag is on and the device is connected.
 */
package app.settings

import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.splash.ConnectivityChecker
import settings.prefs.AdConfig

class BannerReloadCallback(
    val activity: SettingsScreenActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (AdConfig.isEnabled(activity, "banner_all")
            && ConnectivityChecker.isConnected(activity)
        ) {
            // If the banner manager is null, nothing is reloaded.
            activity.bannerManager?.reloadAdNow()
        }
    }
}
