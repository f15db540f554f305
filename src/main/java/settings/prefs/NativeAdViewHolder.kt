package settings.prefs

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.welvora.ads.callback.NativeCallback

/**
 * One native ad slot for NativeManagerCustom: the ad ids, the view the ad goes into, the shimmer
 * shown while it loads, and the callback told when it loads.
 */
class NativeAdViewHolder {
    lateinit var callback: NativeCallback
    var adIds = ArrayList<String>()
    lateinit var nativeAdView: NativeAdView
    lateinit var shimmerView: ShimmerFrameLayout
}
