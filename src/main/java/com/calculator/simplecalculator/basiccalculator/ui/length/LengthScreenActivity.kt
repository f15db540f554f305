/*
 * Drives a length conversion screen in which the user types an arithmetic expression on an
 * on-screen keypad and picks "from" and "to" units from a full-screen list dialog. Each edit of
 * number1 is evaluated by expressionWatcher, which writes either a formatted result or an error
 * string resource into the view model. onCreate wires the keypad, builds the 29-entry unit table
 * and sets both sides to Meter. The unit table must be filled before showUnitDialog,
 * syncSecondInput or anything reading fromUnit/toUnit runs. convertLength multiplies by the source
 * unit's meter factor and by the reciprocal of the target's, using BigDecimal.
 */
package com.calculator.simplecalculator.basiccalculator.ui.length

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callbacks.CallbackAdapter
import app.ui.BaseActivity
import app.length.LengthKeyListener
import app.length.NoOpBooleanAction
import app.listeners.ButtonClickListener
import app.listeners.ScreenClickListener
import app.splash.RoutingClickListener
import app.ui.ClickDispatcher
import app.ui.binding.LengthScreenBinding
import calc.CalculatorUtils
import calc.ExpressionUtils
import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.service.AdmobApi
import lengthunit.UnitDialogState
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.length.viewmodel.LengthViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import java.math.BigDecimal
import kotlin.math.pow
import lengthunit.UnitDialogHolder
import measure.LengthUnit
import settings.prefs.AdConfig
import settings.prefs.CalculationException
import settings.prefs.EdgeToEdgeHelper
import settings.prefs.NumberSeparator

class LengthScreenActivity : BaseActivity<LengthScreenBinding>() {

    /**
     * Both stay null until onCreate assigns units[3], and syncSecondInput dereferences them with
     * !!, so calling it earlier throws.
     */
    var fromUnit: LengthUnit? = null
    var toUnit: LengthUnit? = null
    /**
     * 0 makes the unit dialog highlight fromIndex; any other value highlights toIndex.
     */
    var pickerMode = 0
    var lastInput: String = ""
    var lastResult: String = ""
    var lastFormatted: String = ""
    /**
     * Filled once in onCreate; each entry's id equals its list position, so fromIndex, toIndex and
     * the dialog's selected position index straight into it.
     */
    val units = ArrayList<LengthUnit>()
    /**
     * 3 is the Meter entry, matching the fromUnit/toUnit defaults set in onCreate.
     */
    var fromIndex = 3
    var toIndex = 3

    val viewModel by viewModels<LengthViewModel>()

    val clickListener: View.OnClickListener = LengthKeyListener(this)

    val textSizeListener: CallbackAdapter = CallbackAdapter(this)

    val expressionWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // An expression that is empty once separators are stripped writes nothing, so the
            // previous result and error stay on screen.
            if (!CalculatorUtils.isEmptyExpression(CalculatorUtils.removeSeparators(editable.toString()))) {
                val lengthViewModel = viewModel
                val expression = editable.toString()
                val resultText = lengthViewModel.resultText
                val errorRes = lengthViewModel.errorRes
                val preferences = lengthViewModel.appPreference
                val prepared: String
                if (CalculatorUtils.isValidExpression(expression)) {
                    errorRes.value = -1
                    prepared = ExpressionUtils.normalizeSymbols(expression)
                } else {
                    // A malformed expression is only rescued by autoCorrect when the
                    // smart-calculation setting is on (default true) and the corrected text passes
                    // validation.
                    val corrected = CalculatorUtils.autoCorrect(expression)
                    if (preferences.prefs.getBoolean("app_smart_calculation", true) &&
                        CalculatorUtils.isValidExpression(corrected)
                    ) {
                        errorRes.value = -1
                        prepared = ExpressionUtils.normalizeSymbols(corrected)
                    } else {
                        // Evaluation still runs on the empty string, so whatever evaluate returns
                        // or throws for it sets the final result and error.
                        errorRes.value = R.string.invalid
                        prepared = ""
                    }
                }
                try {
                    // The angle setting defaults to "DEG", and the precision setting is read with
                    // 6 passed alongside its key.
                    val evaluated = ExpressionUtils.evaluate(prepared, preferences.getString("app_angle_type", "DEG"))
                    val rounded = ExpressionUtils.formatResult(preferences.getInt(6, "app_answer_precision"), evaluated)
                    // Grouping is skipped only when the separator setting is OFF; INDIAN grouping
                    // gives 12,34,567 where the other style gives 1,234,567.
                    resultText.value = if (lengthViewModel.numberSeparator != NumberSeparator.OFF) {
                        CalculatorUtils.groupDigits(rounded, lengthViewModel.numberSeparator == NumberSeparator.INDIAN)
                    } else {
                        rounded
                    }
                } catch (e: CalculationException) {
                    // The mapping depends on the declaration order of the reason enum, so
                    // reordering it shifts the messages, and a fifth reason throws
                    // NoWhenBranchMatchedException.
                    val messageRes = when (e.reason.ordinal) {
                        0 -> R.string.invalid
                        1 -> R.string.divide_by_zero
                        2 -> R.string.value_too_large
                        3 -> R.string.domain_error
                        else -> throw NoWhenBranchMatchedException()
                    }
                    errorRes.value = messageRes
                    resultText.value = ""
                } catch (e: Exception) {
                    errorRes.value = R.string.error
                    resultText.value = ""
                }
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
    }

    /**
     * Back always opens MainScreenActivity and finishes this screen, instead of popping the back
     * stack.
     */
    override fun onBackPressed() {

        val intent = Intent(this, MainScreenActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EdgeToEdgeHelper.enableEdgeToEdge(this)
        window?.let {
            val statusBarDrawable = resources.getDrawable(R.drawable.statusbar)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = resources.getColor(android.R.color.transparent)
            it.setBackgroundDrawable(statusBarDrawable)
        }
        val preferences = viewModel.appPreference
        // Each onCreate adds one to the launch counter, and the last-launch time is written only
        // while it still reads 0.
        val launchCount = preferences.getLong("app_launch_count")
        if (preferences.getLong("app_last_launch_day") == 0L) {
            preferences.putLong(System.currentTimeMillis(), "app_last_launch_day")
        }
        preferences.putLong(launchCount + 1L, "app_launch_count")
        binding.number1.setOnTextSizeChangeListener(textSizeListener)
        binding.number1.addTextChangedListener(expressionWatcher)

        binding.number1.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(true)
        }
        binding.number2.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(true)
        }

        // With no movement method and no soft keyboard, text reaches number1 only through the
        // keypad listeners, while setTextIsSelectable keeps a cursor available for insertAtCursor.
        binding.number1.setMovementMethod(null)
        binding.number1.showSoftInputOnFocus = false
        binding.number1.setOnClickListener(com.welvora.ads.iap.ActionClickListener(this, 3))

        // Every digit key and the dot share one listener; delete and clear get separate listeners
        // built with their own integer codes.
        binding.numPad.btn6.setOnClickListener(clickListener)
        binding.numPad.btn1.setOnClickListener(clickListener)
        binding.numPad.btn4.setOnClickListener(clickListener)
        binding.numPad.btn3.setOnClickListener(clickListener)
        binding.numPad.btn2.setOnClickListener(clickListener)
        binding.numPad.btn7.setOnClickListener(clickListener)
        binding.numPad.btn5.setOnClickListener(clickListener)
        binding.numPad.btn9.setOnClickListener(clickListener)
        binding.numPad.btn8.setOnClickListener(clickListener)
        binding.numPad.btn0.setOnClickListener(clickListener)

        binding.numPad.btnDot.setOnClickListener(clickListener)

        binding.calculatorPadViewPager?.pageSelectedCallback = NoOpBooleanAction

        binding.numPad.btnDelete?.setOnClickListener(ButtonClickListener(this, 1))


        binding.numPad.btnClear.setOnClickListener(
            com.welvora.ads.billing.ActionClickListener(
                this,
                4
            )
        )

        // Rewrites the flag to 1 on every onCreate, not just on the first one.
        val spref =
            getSharedPreferences("checkFirstInstall", MODE_PRIVATE)
        val editor = spref.edit()
        editor.putInt("checkFirstInstall", 1)
        editor.apply()

        // Each factor is the unit's length in meters, for example 1000 for km and 0.0254 for an
        // inch.
        units.add(LengthUnit(0, "Kilometer", "km", false, 1000f))
        units.add(LengthUnit(1, "Hectometer", "hm", false, 100f))
        units.add(LengthUnit(2, "Decameter", "dam", false, 10f))
        units.add(LengthUnit(3, "Meter", "m", true, 1f))
        units.add(LengthUnit(4, "Decimeter", "dm", false, 0.1f))
        units.add(LengthUnit(5, "Xentimeter", "cm", false, 0.01f))
        units.add(LengthUnit(6, "Milimeter", "mm", false, 0.001f))
        units.add(LengthUnit(7, "Micrometer", "\u00b5m", false, 10.0.pow(-6.0).toFloat()))
        units.add(LengthUnit(8, "Nanometer", "nm", false, 10.0.pow(-9.0).toFloat()))
        units.add(LengthUnit(9, "Picometer", "pm", false, 10.0.pow(-12.0).toFloat()))
        units.add(LengthUnit(10, "Nautical mile", "nmi", false, 1852.0f))
        units.add(LengthUnit(11, "Mile", "mi", false, 1609.344f))
        units.add(LengthUnit(12, "Femara", "fur", false, 201.168f))
        units.add(LengthUnit(13, "Fathom", "ftm", false, 1.8288f))
        units.add(LengthUnit(14, "Yard", "yd", false, 0.9144f))
        units.add(LengthUnit(15, "Foot", "ft", false, 0.3048f))
        units.add(LengthUnit(16, "Inch", "in", false, 0.0254f))
        units.add(LengthUnit(17, "Gongli", "gongli", false, 1000f))
        units.add(LengthUnit(18, "Li", "li", false, 500f))
        // Zhang to Hao, Lunar distance, AU and Light year are written as units per meter, hence 1 / x.
        units.add(LengthUnit(19, "Zhang", "zhang", false, 1 / 0.3f))
        units.add(LengthUnit(20, "Chi", "chi", false, 1 / 3f))
        units.add(LengthUnit(21, "Cun", "cun", false, 1 / 30f))
        units.add(LengthUnit(22, "Fen", "fen", false, 1 / 300f))
        units.add(LengthUnit(23, "Li", "lii", false, 1 / 3000f))
        units.add(LengthUnit(24, "Hao", "hao", false, 1 / 30000f))
        // Parsec is given directly in meters, unlike the reciprocal entries.
        units.add(LengthUnit(25, "Parsec", "pc", false, (10.0.pow(16.0) * 3.08567758).toFloat()))
        // 1 / (2.60145005e-9) gives about 3.844e8 meters.
        units.add(LengthUnit(26, "Lunar distance", "ld", false, (1 / (10.0.pow(-9.0) * 2.60145005)).toFloat()))
        units.add(LengthUnit(27, "Astronomical unit", "au", false, (1 / (10.0.pow(-12.0) * 6.68458712)).toFloat()))
        units.add(LengthUnit(28, "Light year", "ly", false, (1 / (10.0.pow(-16.0) * 1.05700083)).toFloat()))


        binding.ivBack.setOnClickListener(ScreenClickListener(this, 1))
        binding.re1.setOnClickListener(ClickDispatcher(this, 1))
        binding.re2.setOnClickListener(com.welvora.ads.billing.NavigationClickListener(this, 2))

        // With both sides on the same symbol, syncSecondInput copies number1 into number2
        // unchanged.
        fromUnit = units[3]
        toUnit = units[3]

        // The banner is loaded and shown only when the "banner_all" ad setting is enabled;
        // otherwise it takes no space.
        if (AdConfig.isEnabled(this, "banner_all")) {
            AdmobApi.getInstance().loadBanner(this, BannerCallBack())
            binding.banner.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun inflateBinding(inflater: LayoutInflater): LengthScreenBinding {
        return LengthScreenBinding.inflate(inflater)
    }

    /**
     * Returns the new text without setting it, leaving the caller to apply it. With text "12",
     * cursor at 1 and value "5", the result is "152". A negative selection start (no cursor) is
     * treated as 0, so the value is prepended. The static CalculatorEditText fields record where
     * the cursor should land afterwards.
     */
    fun insertAtCursor(value: String): String {
        val result: String
        var selStart = binding.number1.selectionStart
        if (selStart < 0) selStart = 0

        val text = binding.number1.text.toString()
        CalculatorEditText.selectionAnchor = selStart
        CalculatorEditText.selectionOffset = 1
        CalculatorEditText.selectionMode = 0
        result = text.substring(0, selStart) + value + text.substring(
            selStart,
            text.length
        )
        return result
    }


    /**
     * Opens a full-screen, transparent-background dialog listing units. The adapter receives the
     * shared units list and a UnitDialogState holding the dialog and this activity, and the row
     * for the side being edited is pre-selected.
     */
    fun showUnitDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_length)

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Styles the activity's own window again with the status bar drawable, not the dialog's
        // window.
        window?.let {
            val statusBarDrawable = resources.getDrawable(R.drawable.statusbar)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = resources.getColor(android.R.color.transparent)
            it.setBackgroundDrawable(statusBarDrawable)
        }


        val rvLength: RecyclerView = dialog.findViewById(R.id.rv_length)
        val btBack: ImageView = dialog.findViewById(R.id.iv_back)

        btBack.setOnClickListener(
            RoutingClickListener(dialog, 2)
        )


        val adapter = UnitDialogHolder()
        adapter.items = units
        adapter.dialogState = UnitDialogState(dialog, this)

        // Highlight the unit currently chosen on the side being edited
        if (pickerMode == 0) {
            adapter.setSelectedPosition(fromIndex)
        } else {
            adapter.setSelectedPosition(toIndex)
        }

        rvLength.adapter = adapter
        dialog.show()
    }

    /**
     * Matches units by symbol rather than name, so the two "Li" entries ("li" and "lii") are
     * treated as different units. number2 is left untouched when the symbols differ.
     */
    fun syncSecondInput() {
        if (fromUnit!!.symbol.toString() == toUnit!!.symbol.toString()) {
            binding.number2.setText(binding.number1.text.toString())
        }
    }

    companion object {
        const val defaultMode = 0

        /**
         * BigDecimal(inputText) throws NumberFormatException for text that is not a plain number,
         * such as an empty string or one containing group separators. Factors go through toString
         * so BigDecimal gets their decimal form instead of the full binary expansion. 1 /
         * toUnitFactor is computed in Double before conversion, and a factor of 0 gives
         * "Infinity", which BigDecimal rejects. Example: "2" km to miles gives 2 × 1000 ×
         * 0.000621371192237334 ≈ 1.2427.
         */
        @JvmStatic
        fun convertLength(
            inputText: String,
            fromUnitFactor: Double,
            toUnitFactor: Double
        ): Double {
            val input = BigDecimal(inputText)
            val fromFactor = BigDecimal(fromUnitFactor.toString())
            val toFactor = BigDecimal(toUnitFactor.toString())
            Log.e("ConvertLength", "${inputText}  ${fromUnitFactor}   ${toUnitFactor}")
            // The product is computed three times only for logging; only the third value is
            // returned.
            val result = input.multiply(fromFactor).multiply(BigDecimal((1 / toUnitFactor).toString()))

            Log.e("ConvertLength1", "${result}")
            val result1 = input.multiply(fromFactor).multiply(BigDecimal((1 / toUnitFactor).toString()))

            Log.e("ConvertLength2", "${result1.toFloat()}")
            val result2 = input.multiply(fromFactor).multiply(BigDecimal((1 / toUnitFactor).toString()))

            return result2.toDouble()
        }
    }
}
