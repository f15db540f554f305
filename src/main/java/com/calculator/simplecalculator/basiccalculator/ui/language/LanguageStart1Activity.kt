/*
 * Builds a language picker screen. It picks which language code to preselect from a stored flag,
 * the system locale and a saved preference. It then lists seven languages, plus a blank row when a
 * connection is present, and hands that list to LanguageMultiAdapter. The title of the preselected
 * language is kept in one Ref holder that both the row-selection handler and the image-banner
 * click listener receive, so they work on the same value. onCreate then requests a large native ad
 * into frameHost, then a small item native ad, then an interstitial that InterAdCallback stores in
 * AppIntroScreenActivity.
 */
package com.calculator.simplecalculator.basiccalculator.ui.language

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.ui.binding.FrameListBinding
import kotlin.jvm.internal.Ref
import app.ui.language.ActionClickListener
import app.ui.language.LanguageMultiAdapter
import app.ui.language.LanguageSelectHandler
import app.ui.language.LargeNativeAdCallback
import app.ui.BaseActivity
import app.ui.language.SmallNativeAdCallback
import model.LanguageItem
import app.splash.ConnectivityChecker
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import helpers.NetworkChecker
import java.util.Locale

class LanguageStart1Activity : BaseActivity<FrameListBinding>() {

    /**
     * Set to true just before the small item ad is requested, which guards that request within
     * this activity instance.
     */
    var itemAdLoaded = false
    var languages: ArrayList<LanguageItem>? = null

    /**
     * Language code to preselect; it is compared with LanguageItem.code to find the title placed
     * in the shared holder.
     */
    var selectedCode: String? = null
    lateinit var adapter: LanguageMultiAdapter
    var currentLanguage: String = ""

    /**
     * Back closes this activity and every activity below it in the task that shares its affinity,
     * instead of returning to a previous screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("LanguageStart1Activity", "onCreate: ")
        AnalyticsLogger.logEvent(this, "language_fo_open")
        val window = window
        if (window != null) {
            val drawable =
                resources.getDrawable(R.drawable.statusbar1)
            // This flag is needed for statusBarColor to take effect; the transparent status bar
            // then lets the statusbar1 window background show through.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.transparent)
            window.setBackgroundDrawable(drawable)
        }
        Locale.getDefault().displayLanguage
        // Resources.getSystem() gives the device configuration rather than this app's, so this is
        // the language of the first preferred system locale, for example "pt" on a Portuguese
        // device.
        currentLanguage = Resources.getSystem().configuration.locales[0].language
        Log.e("initData", currentLanguage)
        Locale.getDefault().language
        val langCode =
            arrayOf("fr", "pt", "es", "de", "hi", "in", "en")
        Log.e("TAG", "onCreate: $currentLanguage")

        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        // When this flag is true, the saved pre-language is always used; otherwise the system
        // language only decides between "en" and the saved pre-language.
        val isOpenedLanguageOne = sharedPreferences.getBoolean("open2", false)
        if (isOpenedLanguageOne) {
            if (currentLanguage != EdgeToEdgeHelper.getPreLanguage(baseContext)) {
                currentLanguage = EdgeToEdgeHelper.getPreLanguage(baseContext)
            }
            selectedCode = currentLanguage
        } else {
            // Example: a system language of "ja" is not in langCode, so "en" is chosen; a system
            // language of "de" passes, and the saved pre-language replaces it.
            if (!langCode.contains(currentLanguage)) {
                currentLanguage = "en"
                selectedCode = currentLanguage
                Log.e("initData", "en")
            } else {
                if (currentLanguage != EdgeToEdgeHelper.getPreLanguage(baseContext)) {
                    currentLanguage = EdgeToEdgeHelper.getPreLanguage(baseContext)
                }
                selectedCode = currentLanguage
            }
        }
        languages = ArrayList()
        languages!!.add(LanguageItem("Hindi", "hi"))
        languages!!.add(LanguageItem("Spanish", "es"))
        languages!!.add(LanguageItem("France", "fr"))
        languages!!.add(LanguageItem("Portuguese", "pt"))
        languages!!.add(LanguageItem("Indonesia", "in"))
        languages!!.add(LanguageItem("English", "en"))
        languages!!.add(LanguageItem("Germany", "de"))
        Log.e("initData", "$currentLanguage")

        // Empty row inserted at position 2
        if (ConnectivityChecker.isConnected(this)) {
            // This row shifts the rows after it: with a connection France moves from index 2 to 3,
            // and without one the list keeps its seven rows.
            languages!!.add(2, LanguageItem("", ""))
        }

        // Starts as "English" so that a selectedCode matching no row still leaves a title; for
        // "es" the loop below sets it to "Spanish".
        val codeHolder = Ref.ObjectRef<String>().apply {
            element = "English"
        }

        languages?.forEach { item ->
            Log.e("codeLang", "onCreate: $selectedCode $item")
            if (selectedCode == item.code) {
                codeHolder.element = item.title
            }
        }

        val layoutManager = LinearLayoutManager(this)
        val listener = LanguageSelectHandler(this, codeHolder)
        adapter = LanguageMultiAdapter().apply {
            items = languages
            this.listener = listener
            this.context = this@LanguageStart1Activity
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        val clickListener = ActionClickListener(this, codeHolder, 0)
        binding.imageBanner.setOnClickListener(clickListener)

        // frameHost is cleared and hidden whenever the large ad is not requested: when offline,
        // when the "native_language" switch is off, or when any exception occurs while checking or
        // starting the load.
        try {
            if (NetworkChecker.isNetworkAvailable(this)) {
                if (AdConfig.isEnabled(this, "native_language")) {
                    Admob.getInstance().loadNativeAd(
                        this,
                        AdmobApi.getInstance().getListIDByName("native_language"),
                        LargeNativeAdCallback(this)
                    )
                } else {
                    binding.frameHost.removeAllViews()
                    binding.frameHost.visibility = View.GONE
                }
            } else {
                binding.frameHost.removeAllViews()
                binding.frameHost.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.frameHost.removeAllViews()
            binding.frameHost.visibility = View.GONE
        }

        if (!itemAdLoaded) {
            itemAdLoaded = true
            if (AdConfig.isEnabled(this, "native_item_language")) {
                Admob.getInstance().loadNativeAd(
                    this,
                    AdmobApi.getInstance().getListIDByName("native_item_language"),
                    SmallNativeAdCallback(this, this)
                )
            }
        }

        // The interstitial is requested when the "interIntro" flag is true, and also when the key
        // is absent, because the default is true.
        if (getSharedPreferences("remoteInterIntro", MODE_PRIVATE)
                .getBoolean("interIntro", true)
        ) {
            Admob.getInstance().loadInterAdsFloor(
                this,
                AdmobApi.getInstance().getListIDByName("inter_intro"),
                InterAdCallback()
            )
        }
    }

    /**
     * Puts a non-null loaded interstitial in AppIntroScreenActivity.interstitialAd; a null result
     * leaves that field as it was.
     */
    class InterAdCallback : InterCallback() {
        override fun onAdLoadSuccess(interstitialAd: InterstitialAd?) {
            super.onAdLoadSuccess(interstitialAd)
            if (interstitialAd != null) {
                AppIntroScreenActivity.interstitialAd = interstitialAd
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): FrameListBinding =
        FrameListBinding.inflate(inflater)
}
