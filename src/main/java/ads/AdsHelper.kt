package ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.splash.ConnectivityChecker
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import settings.prefs.AdConfig

object AdsHelper {
    /**
     * An ad slot may be filled when its remote flag is on, consent allows ads and the device is
     * online.
     */
    fun isAdAvailable(context: Context, key: String) =
        AdConfig.isEnabled(context, key) && AdsConsentManager.getConsentResult(context) && ConnectivityChecker.isConnected(context)

    /**
     * Loads the native ad of the slot named key into frame (shimmerLayout while it loads, adLayout
     * for the ad); a slot that may not be filled is emptied and hidden.
     */
    fun loadNative(activity: AppCompatActivity, key: String, frame: FrameLayout, shimmerLayout: Int, adLayout: Int) {
        if (isAdAvailable(activity, key)) {
            frame.visibility = View.VISIBLE
            val builder = NativeBuilder(activity, frame, shimmerLayout, adLayout, adLayout)
            builder.setListIdAd(AdmobApi.getInstance().getListIDByName(key))
            NativeManager(activity, activity, builder)
        } else {
            frame.removeAllViews()
            frame.visibility = View.GONE
        }
    }
}
