package com.calculator.simplecalculator.basiccalculator.ui.main

import android.animation.Animator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.app.c_2
import base.ActivityCallback
import base.BaseViewBindingActivity
import calc.CalculatorUtils
import calc.ExpressionUtils
import com.welvora.ads.util.manager.banner.BannerManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel
import com.calculator.simplecalculator.basiccalculator.util.NativeManagerCustom
import app.ui.binding.ActivityMainBinding
import settings.prefs.CalculationException
import settings.prefs.NumberSeparator

class MainScreenActivity :
    BaseViewBindingActivity<ActivityMainBinding>() {

    companion object {
        var isBannerShown = false
        var isCountingLaunches = false
    }

    var currentAnimator: Animator? = null
    var lastCount = 0
    var viewInflate = false

    var actionBar: ActionBar? = null

    var savedColor: Int? = null

    var nativeManager: NativeManagerCustom? = null

    var bannerManager: BannerManager? = null

    private val settingsViewModel: SettingsViewModel by viewModels()

    val viewModel: MainViewModel by viewModels()

    val historyViewModel: HistoryViewModel by viewModels()

    var collapseType: String = ""

    var resultText = ""

    var historyText = ""

    val activityCallback = ActivityCallback(this, 0)

    val activityHelper = c_2(this)

    // Recomputes the live result every time the input expression changes.
    val backCallback = object : TextWatcher {
        // The result view is cleared and its colour reset on every edit, before any evaluation
        // starts.
        override fun afterTextChanged(string: Editable?) {
            setInputText("")
            getResultView().setTextColor(resolveDisplayColor(false))
            // When the normalized input is trivial, nothing is evaluated and the result view keeps
            // the empty text set above.
            if (!CalculatorUtils.isEmptyExpression(CalculatorUtils.removeSeparators(string.toString()))) {
                val model = viewModel
                val expression = string.toString()
                val prepared: String
                if (CalculatorUtils.isValidExpression(expression)) {
                    model.indexLiveData.setValue(-1)
                    // The raw input is stored as the last expression even when only its corrected
                    // form is evaluated.
                    model.memoryValue = expression
                    prepared = ExpressionUtils.normalizeSymbols(expression)
                } else {
                    // Smart calculation tries an auto-corrected form of an invalid expression.
                    val corrected = CalculatorUtils.autoCorrect(expression)
                    // Smart calculation is on when the preference has never been written.
                    if (model.appPreference.prefs.getBoolean("app_smart_calculation", true) &&
                        CalculatorUtils.isValidExpression(corrected)
                    ) {
                        model.indexLiveData.setValue(-1)
                        model.memoryValue = expression
                        prepared = ExpressionUtils.normalizeSymbols(corrected)
                    } else {
                        // The invalid message is set here, but evaluation still runs on the empty
                        // string and may replace it.
                        model.indexLiveData.setValue(R.string.invalid)
                        prepared = ""
                    }
                }
                try {
                    // The mapping below relies on the declaration order of the exception type's
                    // enum, so reordering that enum changes which message is shown.
                    val evaluated = ExpressionUtils.evaluate(prepared, model.getAngleType())
                    val rounded = ExpressionUtils.formatResult(
                        model.appPreference.getInt(6, "app_answer_precision"),
                        evaluated
                    )
                    // The boolean picks Indian-style grouping; any separator other than OFF groups
                    // the digits.
                    model.memoryLiveData.setValue(
                        if (model.getNumberSeparator() != NumberSeparator.OFF) {
                            CalculatorUtils.groupDigits(
                                rounded,
                                model.getNumberSeparator() == NumberSeparator.INDIAN
                            )
                        } else {
                            rounded
                        }
                    )
                } catch (e: CalculationException) {
                    val messageRes = when (e.reason.ordinal) {
                        0 -> R.string.invalid
                        1 -> R.string.divide_by_zero
                        2 -> R.string.value_too_large
                        3 -> R.string.domain_error
                        else -> throw NoWhenBranchMatchedException()
                    }
                    model.indexLiveData.setValue(messageRes)
                    // On failure the result is cleared so a stale value never stays beside the
                    // error.
                    model.memoryLiveData.setValue("")
                } catch (e: Exception) {
                    model.indexLiveData.setValue(R.string.error)
                    model.memoryLiveData.setValue("")
                }
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    // Alternately opens and closes the side page; the first press and every even count move forward.
    fun togglePanel() {
        val count = lastCount
        if (count == 0) {
            binding.padPager?.let { pager ->
                val currentItem = pager.currentItem
                binding.padPager?.currentItem = currentItem + 1
            }
            // lastCount advances on every press, even when there is no pager, so the next press
            // always takes the opposite direction.
            Log.i("countabc", "bam lan dau " + ++lastCount)
        } else if (count % 2 == 0) {
            binding.padPager?.let { pager ->
                val currentItem = pager.currentItem
                binding.padPager?.currentItem = currentItem + 1
            }
            Log.i("countabc", "bam open " + ++lastCount)
        } else if (count % 2 != 0) {
            binding.padPager?.let { pager ->
                val currentItem = pager.currentItem
                binding.padPager?.currentItem = currentItem - 1
            }
            Log.i("countabc", "bam close " + ++lastCount)
        }
    }

    fun showExpression(expression: String) {
        binding.inputPanel.inputField.text = expression
    }

    fun setInputText(s: String) {
        getResultView().setText(s)
    }
}
