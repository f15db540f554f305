package com.calculator.simplecalculator.basiccalculator.ui.main

import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import base.BaseViewBindingActivity
import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.util.Admob
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import com.calculator.simplecalculator.basiccalculator.util.NativeManagerCustom
import app.splash.ConnectivityChecker
import app.ui.binding.ActivityMainBinding
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger

class MainScreenActivity : BaseViewBindingActivity<ActivityMainBinding>() {
    companion object {
        var isBannerShown = false
        var isCountingLaunches = false

    }

    lateinit var bannerManager: BannerManager
    lateinit var nativeManager: NativeManagerCustom
    var savedColor: Int? = null
    val viewModel by viewModels<MainViewModel>()
    lateinit var historyText: String

    /**
     * Builds the new text without setting it on the input. Example: text "12", cursor 1, value "+"
     * gives "1+2". The cursor must lie within the text or substring throws.
     */
    fun insertValueAtCursor(value: String): String {
        val start: Int = binding.inputPanel.inputField.selectionStart
        val editableValue = binding.inputPanel.inputField.text.toString()
        CalculatorEditText.selectionAnchor = start
        // The three insert methods differ only in this offset (1, 4 or 5), which
        // CalculatorEditText reads together with the anchor and mode.
        CalculatorEditText.selectionOffset = 1
        CalculatorEditText.selectionMode = 0
        val leftValue = editableValue.substring(0, start)
        val rightValue = editableValue.substring(start, editableValue.length)
        return leftValue + value + rightValue
    }

    fun insertOperatorAtCursor(value: String): String {
        val start: Int = binding.inputPanel.inputField.selectionStart
        val editableValue = binding.inputPanel.inputField.text.toString()
        CalculatorEditText.selectionAnchor = start
        CalculatorEditText.selectionOffset = 4
        CalculatorEditText.selectionMode = 0
        val leftValue = editableValue.substring(0, start)
        val rightValue = editableValue.substring(start, editableValue.length)
        return leftValue + value + rightValue
    }

    fun insertFunctionAtCursor(value: String): String {
        val start: Int = binding.inputPanel.inputField.selectionStart
        val editableValue = binding.inputPanel.inputField.text.toString()
        CalculatorEditText.selectionAnchor = start
        CalculatorEditText.selectionOffset = 5
        CalculatorEditText.selectionMode = 0
        val leftValue = editableValue.substring(0, start)
        val rightValue = editableValue.substring(start, editableValue.length)
        return leftValue + value + rightValue
    }

    /**
     * Trimmed, so a blank input yields an empty string.
     */
    fun getInputText(): String {
        return binding.inputPanel.inputField.text.toString().trim()
    }

    fun getResultText(): String {
        return binding.inputPanel.resultField.text.toString().trim()
    }

    fun getResultView(): CalculatorEditText {
        return binding.inputPanel.resultField
    }

    /**
     * Reads the theme's colorError or textDisable; getColor falls back to 0 when the attribute
     * doesn't resolve. The array is recycled before returning, so only the int escapes.
     */
    fun resolveDisplayColor(isError: Boolean): Int {
        val outValue = TypedValue()
        val resultSecond = if (isError) {
            obtainStyledAttributes(outValue.data, intArrayOf(R.attr.colorError))
        } else {
            obtainStyledAttributes(outValue.data, intArrayOf(R.attr.textDisable))
        }
        val color = resultSecond.getColor(0, 0)
        resultSecond.recycle()
        return color
    }

    fun loadBannerAd() {
        // The bottom frame is shown and the top one hidden before any check, so every branch below
        // starts from this layout.
        binding.frameBottom?.visibility = View.VISIBLE
        binding.frameTop?.visibility = View.GONE
        if (ConnectivityChecker.isNetworkAvailable(this)) {
            if (AdConfig.isAdEnabled(this, "banner_all")) {
                val typeApi = BannerBuilder().isIdApi()
                typeApi.setCallBack(object : BannerCallBack() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsLogger.logEvent(
                            this@MainScreenActivity,
                            "home_banner_click"
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        AnalyticsLogger.logEvent(
                            this@MainScreenActivity,
                            "home_banner_view"
                        )
                    }
                })
                // bannerManager is assigned only when online with "banner_all" enabled. In every
                // other path it stays uninitialized, and reading it throws.
                bannerManager = BannerManager(this, this, typeApi)
            } else {
                Admob.getInstance().hideBanner(this)
                binding.dividerTop.visibility = View.GONE
            }
        } else {
            binding.dividerTop.visibility = View.GONE
            binding.frameTop!!.visibility = View.GONE
        }
    }

}
