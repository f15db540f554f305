/*
 * Shows a fixed list of seven languages and marks the saved one; picking a different one saves it
 * and recreates the activity so the screen is built again. The back press and the top icon both
 * finish the activity. A banner ad loads only when the banner_all setting allows it, and the
 * divider is shown or hidden to match.
 */
package com.calculator.simplecalculator.basiccalculator.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.service.AdmobApi
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.currency.viewmodel.CurrencyViewModel

import app.ui.binding.RecyclerImageBinding
import app.ui.language.LanguageAdapter
import app.ui.BaseActivity

import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper
import settings.prefs.ResultCallback

import model.LanguageItem

class Language1Activity : BaseActivity<RecyclerImageBinding>() {
    lateinit var languageList: ArrayList<LanguageItem>
    companion object {
        const val defaultIndex =0
    }
    private val currencyViewModel by viewModels<CurrencyViewModel>()
    @Suppress("DEPRECATION_ERROR", "OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Finishes without calling super, so a back press only closes this screen.
        finish()

    }

    @Suppress("DEPRECATION_ERROR")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val win: Window? = this.window
        if (win != null) {
            // The window background is drawn behind a transparent status bar, and the system-bar
            // flag is needed for statusBarColor to take effect.
            val newDrawable = this.resources.getDrawable(R.drawable.statusbar1)
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            win.statusBarColor = this.resources.getColor(android.R.color.transparent)
            win.setBackgroundDrawable(newDrawable)
        }
        // List order sets the adapter positions, and the list is built again on every onCreate,
        // including after recreate().
        languageList = ArrayList()
        languageList.add(LanguageItem("English", "en"))
        languageList.add(LanguageItem("Hindi", "hi"))
        languageList.add(LanguageItem("Spain", "es"))
        languageList.add(LanguageItem("France", "fr"))
        languageList.add(LanguageItem("Portuguese", "pt"))
        languageList.add(LanguageItem("Indonesia", "in"))
        languageList.add(LanguageItem("Germany", "de"))

        binding.imageIcon.setOnClickListener {
            onBackPressed()
        }
        val linearLayoutManager = LinearLayoutManager(this)
        val languageAdapter = LanguageAdapter(
            languageList,
            ResultCallback {

                // Picking the language that is already saved does nothing, which avoids a needless
                // recreate.
                if (it.code != EdgeToEdgeHelper.getPreLanguage(this)) {
                    EdgeToEdgeHelper.setLanguage(this, it.code)

                    recreate()
                }


            }, this)
        // Highlights the saved language so the current choice shows when the screen opens and
        // after each recreate.
        languageAdapter.selectLanguage(EdgeToEdgeHelper.getPreLanguage(baseContext))
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = languageAdapter


        if (AdConfig.isAdEnabled(this, "banner_all")) {
            AdmobApi.getInstance().loadBanner(this, BannerCallBack())
            // The divider is shown only when the banner is loaded.
            binding.divider.visibility = View.VISIBLE
        }else{
            binding.divider.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
    }
    override fun inflateBinding(layoutInflater: LayoutInflater): RecyclerImageBinding {
        return RecyclerImageBinding.inflate(layoutInflater)
    }
}
