/*
 * Shows a welcome-back screen that fills frameHost with a native ad and uses textLabel as the
 * button leading to an app-open ad. The label starts disabled and is enabled with full alpha once
 * the ad loads, fails to load, or is unavailable under the appopen_resume key; tapping it asks the
 * manager to show the ad, and onNextAction closes the screen.
 */
package com.calculator.simplecalculator.basiccalculator.ui.welcome_back

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.manager.open_app.AdOpenAppManager
import com.welvora.ads.util.manager.open_app.OpenAppBuilder
import com.welvora.ads.util.manager.open_app.OpenAppCallback
import com.calculator.simplecalculator.basiccalculator.R
import com.google.android.gms.ads.LoadAdError
import app.ui.BaseActivity
import app.ui.binding.LabelBinding
import ads.AdsHelper

class WelcomeBackActivity : BaseActivity<LabelBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = LabelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val frNative = binding.frameHost
        AdsHelper.loadNative(this,"native_welcome_back",frNative,R.layout.shimmer_ads_welcome_back,R.layout.ads_native_welcome_back)

        val openAppManager = AdOpenAppManager()
        val callbackOpenApp = object : OpenAppCallback(){
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.textLabel.isEnabled = true
                binding.textLabel.alpha = 1f
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("onAdFailedToLoad", "onAdFailedToLoad")
                // Enabling the label here too keeps a failed load from leaving it disabled.
                binding.textLabel.isEnabled = true
                binding.textLabel.alpha = 1f
            }

            override fun onNextAction() {
                super.onNextAction()
                // Finishes the activity once the ad flow hands control back.
                finish()
            }
        }
        val openAppBuilder = OpenAppBuilder(this).setCallback(callbackOpenApp)
        openAppManager.setBuilder(openAppBuilder)
        // Blocks taps until the load result arrives or loading is skipped below.
        binding.textLabel.isEnabled = false
        if (AdsHelper.isAdAvailable(this,"appopen_resume")){
            openAppManager.setId(AdmobApi.getInstance().listIDAppOpenResume)
            openAppManager.loadAd()
        }else{
            binding.textLabel.isEnabled = true
            binding.textLabel.alpha = 1f
        }
        binding.textLabel.setOnClickListener {
            // Whether an ad actually appears, and when onNextAction fires, is decided by
            // AdOpenAppManager.
            openAppManager.showAdIfAvailable()
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
}
