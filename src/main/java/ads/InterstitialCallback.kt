package ads

import android.content.Intent
import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.welvora.ads.callback.InterCallback

/**
 * After the loading screen's interstitial: the theme pick while no theme was ever chosen
 * ("first" is 0), else the main screen, as without the ad.
 */
class InterstitialCallback(val activity: LoadingDataActivity) : InterCallback() {
    override fun onNextAction() {
        super.onNextAction()
        if (activity.getSharedPreferences("dataAudio", 0).getInt("first", 0) == 0) {
            activity.openNextScreen()
        } else {
            activity.startActivity(Intent(activity, MainScreenActivity::class.java))
            activity.finish()
        }
    }
}
