package ads

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

object AdsHelper {
    /** The same load as t4.AdsHelper.loadNativeAd. */
    fun loadNative(activity: AppCompatActivity, key: String, frame: FrameLayout, shimmerLayout: Int, adLayout: Int) =
        t4.AdsHelper.loadNativeAd(activity, key, frame, shimmerLayout, adLayout)
}
