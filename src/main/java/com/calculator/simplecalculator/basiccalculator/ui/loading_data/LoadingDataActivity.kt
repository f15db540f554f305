/*
 * Shows a loading screen that, when the device is online and the native_loading config switch is
 * on, requests a native ad into frameHost; otherwise it empties and hides that host. It then
 * either requests an interstitial, handing control to InterLoadingCallback, or, when the stored
 * flag is off, waits five seconds and calls showGetStarted. openNextScreen opens
 * ThemeUpdateActivity when androidx.media.a_2.d returns true and ThemesScreenActivity otherwise.
 */
package com.calculator.simplecalculator.basiccalculator.ui.loading_data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

import app.splash.ConnectivityChecker
import app.ui.BaseActivity
import app.ui.binding.TwoTextBinding
import app.ui.listeners.NavClickListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import adcallbacks.InterLoadingCallback
import adcallbacks.NativeLoadingCallback

import settings.prefs.AdConfig

class LoadingDataActivity : BaseActivity<TwoTextBinding>() {
    var interstitialAd: InterstitialAd? = null

    override fun inflateBinding(inflater: LayoutInflater): TwoTextBinding =
        TwoTextBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Offline, disabled and any thrown exception all end the same way. The host is emptied and
        // set INVISIBLE, not GONE, so it still takes its layout space.
        try {
            if (ConnectivityChecker.isConnected(this)) {
                // The same key, native_loading, is both the config switch and the name used to
                // look up the ad unit id list.
                if (AdConfig.isAdEnabled(this, "native_loading")) {
                    Admob.getInstance().loadNativeAd(this,
                        AdmobApi.getInstance().getListIDByName("native_loading"),
                        NativeLoadingCallback(this))
                } else {
                    binding.frameHost.removeAllViews()
                    binding.frameHost.visibility = View.INVISIBLE
                }
            } else {
                binding.frameHost.removeAllViews()
                binding.frameHost.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            binding.frameHost.removeAllViews()
            binding.frameHost.visibility = View.INVISIBLE
        }

        binding.textTitle.setOnClickListener(NavClickListener(this, 1))

        // The flag defaults to true, so with no stored value the interstitial path is taken. On
        // that path this method never calls showGetStarted itself.
        val prefs = getSharedPreferences("remoteInterLoading", Context.MODE_PRIVATE)
        if (prefs.getBoolean("interLoading", true)) {
            // The timed reveal in the else branch is skipped here, and this callback receives the
            // activity and true instead.
            Admob.getInstance().loadInterAdsFloor(this,
                AdmobApi.getInstance().getListIDByName("inter_intro"),
                InterLoadingCallback(this, true))
        } else {
            // Without the interstitial, reveal the start button after a fixed wait.
            lifecycleScope.launch {
                // 5000 ms is 5 s. Because the coroutine runs in lifecycleScope, it is cancelled if
                // the activity is destroyed first, so showGetStarted does not run after that.
                delay(5000)
                showGetStarted(this@LoadingDataActivity)
            }
        }
    }

    fun openNextScreen() {
        // Both branches pass IntroScreen = 1 and differ only in the target activity.
        if (!androidx.media.a_2.d(this)) {
            val themeIntent = Intent(this, ThemesScreenActivity::class.java)
            themeIntent.putExtra("IntroScreen", 1)
            startActivity(themeIntent)
        } else {
            val updateIntent = Intent(this, ThemeUpdateActivity::class.java)
            updateIntent.putExtra("IntroScreen", 1)
            startActivity(updateIntent)
        }
    }

    companion object {
        @JvmStatic
        fun showGetStarted(activity: LoadingDataActivity) {
            activity.binding.textSubtitle.visibility = View.INVISIBLE
            activity.binding.textTitle.visibility = View.VISIBLE
        }

        const val INITIAL_STATE = 0
    }
}
