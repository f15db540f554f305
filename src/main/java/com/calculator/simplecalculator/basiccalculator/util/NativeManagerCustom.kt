package com.calculator.simplecalculator.basiccalculator.util

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.splash.SplashTaskListener
import com.google.android.gms.ads.nativead.NativeAd
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.util.Admob
import settings.prefs.NativeAdViewHolder

/**
 * Loads the native ad of one slot (the main screen's) into nativeConfig's views. The shimmer shows
 * until an ad arrives (SplashTaskListener then shows it) and is hidden when none does.
 * isOpeningOtherScreen is set when the screen opens another one.
 */
class NativeManagerCustom(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    val nativeConfig: NativeAdViewHolder
) {
    enum class LoadState { LOADING, LOADED }

    var loadState = LoadState.LOADING
    var isOpeningOtherScreen = false

    init {
        Admob.getInstance().loadNativeAd(activity, nativeConfig.adIds, object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                SplashTaskListener(this@NativeManagerCustom).onNativeAdLoaded(nativeAd)
            }

            override fun onAdFailedToLoad() {
                nativeConfig.shimmerView.visibility = View.GONE
            }
        })
    }
}
