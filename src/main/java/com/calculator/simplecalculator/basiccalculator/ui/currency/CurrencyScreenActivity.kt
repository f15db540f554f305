/*
 * Runs a currency converter screen: the user types an amount with an on-screen keypad, picks
 * source and target currencies from a searchable full-screen dialog, and sees the converted amount
 * and the rate. Every currency change goes through convertCurrency, which blocks the window with a
 * progress overlay and sends a network request for the rate of one unit, handing the reply to
 * RateCallback. The reply path is expected to store the rate text in rateValue, and
 * calculateResult multiplies it by the typed amount locally. hideLoading undoes the blocking done
 * by convertCurrency, so each request should end with a call to it. Selection state lives in
 * fromCurrency/toCurrency and fromIndex/toIndex, which the dialog reads and writes.
 */
package com.calculator.simplecalculator.basiccalculator.ui.currency

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.iap.ActionClickListener
import com.welvora.ads.service.AdmobApi
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.num.API
import com.calculator.simplecalculator.basiccalculator.ui.currency.viewmodel.CurrencyViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText

import app.ui.binding.CurrencyBinding

import app.splash.ConnectivityChecker
import app.splash.KeypadClickListener
import app.splash.RoutingClickListener

import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

import app.ui.BaseActivity
import app.ui.listeners.DialogClickListener
import app.ui.listeners.RateCallback

import adapter.CurrencyAdapter
import model.CurrencyItem

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Activity whose layout comes from CurrencyBinding; number1 holds the typed amount, number2 the
 * result, and tvValue the one-unit rate line.
 */
class CurrencyScreenActivity : BaseActivity<CurrencyBinding>() {

    /**
     * Created lazily on first access by the viewModels delegate and scoped to this activity, so it
     * outlives configuration changes.
     */
    private val currencyViewModel: CurrencyViewModel by viewModels()

    var currentRateText: String = ""
    var pendingText: String = ""
    var lastConversion: String = ""
    var selectionTarget: Int = 0 // 0: from, 1: to
    var currencyAdapter: CurrencyAdapter? = null
    /**
     * Positions in currencyList of the chosen source and target, used to highlight the current
     * choice when the dialog reopens; both start at 0, matching the first entry set in onCreate.
     */
    var fromIndex: Int = 0
    var toIndex: Int = 0
    /**
     * Fixed catalogue filled once in onCreate; its order defines fromIndex and toIndex, so
     * inserting or reordering entries shifts which item those indexes point at.
     */
    val currencyList = ArrayList<CurrencyItem>()
    /**
     * Reused buffer for search results, cleared and refilled on every keystroke in the dialog's
     * search box.
     */
    val filteredCurrencies = ArrayList<CurrencyItem>()
    var fromCurrency: CurrencyItem? = null
    var toCurrency: CurrencyItem? = null
    /**
     * Rate text for one unit of fromCurrency in toCurrency, kept as a string; calculateResult
     * accepts either a dot or a comma as decimal separator here.
     */
    var rateValue: String = ""
    var amountInput: String = ""

    /**
     * One listener instance shared by all ten digit buttons and the dot button.
     */
    private val clickListener = KeypadClickListener(this, 1)


    /**
     * Back goes explicitly to MainScreenActivity and closes this screen, rather than returning to
     * whatever activity lies beneath.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@CurrencyScreenActivity, MainScreenActivity::class.java))
        finish()
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        this.window?.apply {
            val background =
                resources.getDrawable(R.drawable.statusbar) // Lấy gradient từ drawable
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(android.R.color.transparent) // Đặt màu trong suốt
            setBackgroundDrawable(background) // Áp dụng gradient vào nền status bar
        }

        // config numpad
        val numpadBinding = binding.numPad
        // Only the keypad writes into number1; the system keyboard is suppressed further down.
        numpadBinding.btn0.setOnClickListener(clickListener)
        numpadBinding.btn1.setOnClickListener(clickListener)
        numpadBinding.btn2.setOnClickListener(clickListener)
        numpadBinding.btn3.setOnClickListener(clickListener)
        numpadBinding.btn4.setOnClickListener(clickListener)
        numpadBinding.btn5.setOnClickListener(clickListener)
        numpadBinding.btn6.setOnClickListener(clickListener)
        numpadBinding.btn7.setOnClickListener(clickListener)
        numpadBinding.btn8.setOnClickListener(clickListener)
        numpadBinding.btn9.setOnClickListener(clickListener)
        numpadBinding.btnDot.setOnClickListener(clickListener)

        binding.calculatorPadViewPager?.pageSelectedCallback = { }
        val backspaceButton = numpadBinding.btnDelete
        backspaceButton?.setOnClickListener(ActionClickListener(this, 2))
        numpadBinding.btnClear.setOnClickListener(RoutingClickListener(this, 1))



        // Writes the value 1 under this key on every creation of the screen, not only the first.
        getSharedPreferences("checkFirstInstall", MODE_PRIVATE).edit().putInt("checkFirstInstall", 1).apply()
        // With no movement method, no soft keyboard on focus and an empty click handler, number1
        // works as a display fed only by the keypad listeners.
        binding.number1.movementMethod = null
        binding.number1.showSoftInputOnFocus = false
        binding.number1.setOnClickListener { }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Both rows open the same dialog; selectionTarget tells the dialog's selection handler
        // which side to replace.
        binding.re1.setOnClickListener {
            selectionTarget = 0
            showCurrencyDialog()
        }
        binding.re2.setOnClickListener {
            selectionTarget = 1
            showCurrencyDialog()
        }

        // add currency
        currencyList.add(CurrencyItem(0, "United States dollar", "USD", true))
        currencyList.add(CurrencyItem(1, "Euro", "EUR", false))
        currencyList.add(CurrencyItem(2, "Japanese yen", "JPY", false))
        currencyList.add(CurrencyItem(3, "Afghan afghani", "AFN", false))
        currencyList.add(CurrencyItem(4, "Algerian dinar", "DZD", false))
        currencyList.add(CurrencyItem(5, "Argentine peso", "ARS", false))
        currencyList.add(CurrencyItem(6, "Australian dollar", "AUD", false))
        currencyList.add(CurrencyItem(7, "Azerbaijani manat", "AZN", false))
        currencyList.add(CurrencyItem(8, "Bahamian dollar", "BSD", false))
        currencyList.add(CurrencyItem(9, "Bahraini dinar", "BHD", false))
        currencyList.add(CurrencyItem(10, "Bangladeshi taka", "BDT", false))
        currencyList.add(CurrencyItem(11, "Barbadian dollar", "BBD", false))
        currencyList.add(CurrencyItem(12, "Belarusian ruble", "BYN", false))
        currencyList.add(CurrencyItem(13, "Bermudian dollar", "BMD", false))
        currencyList.add(CurrencyItem(14, "Bhutanese ngultrum", "BTN", false))
        currencyList.add(CurrencyItem(15, "Bolivian boliviano", "BOB", false))
        currencyList.add(CurrencyItem(16, "Botswana pula", "BWP", false))
        currencyList.add(CurrencyItem(17, "Brazillian real", "BRL", false))
        currencyList.add(CurrencyItem(18, "British pound", "GBP", false))
        currencyList.add(CurrencyItem(19, "Brunei dollar", "BND", false))
        currencyList.add(CurrencyItem(20, "Bulgarian lev", "BGN", false))
        currencyList.add(CurrencyItem(21, "Burmese kyat", "MMK", false))
        currencyList.add(CurrencyItem(22, "Cambodian riel", "KHR", false))
        currencyList.add(CurrencyItem(23, "Canadian dollar", "CAD", false))
        currencyList.add(CurrencyItem(24, "Chilean peso", "CLP", false))
        currencyList.add(CurrencyItem(25, "Chinese yuan", "CNY", false))
        currencyList.add(CurrencyItem(26, "Colombian peso", "COP", false))
        currencyList.add(CurrencyItem(27, "Congolese franc", "CDF", false))
        currencyList.add(CurrencyItem(28, "Costa Rican colón", "CRC", false))
        currencyList.add(CurrencyItem(29, "Croatian kuna", "HRK", false))
        currencyList.add(CurrencyItem(30, "Czech koruna", "CZK", false))
        currencyList.add(CurrencyItem(31, "Czech koruna", "CZK", false))
        currencyList.add(CurrencyItem(32, "Danish krone", "DKK", false))
        currencyList.add(CurrencyItem(33, "Egyptian pound", "EGP", false))
        currencyList.add(CurrencyItem(34, "Ethiopian birr", "ETB", false))
        currencyList.add(CurrencyItem(35, "Fijian dollar", "FJD", false))
        currencyList.add(CurrencyItem(36, "Georgian", "GEL", false))
        currencyList.add(CurrencyItem(37, "Ghanaian cedi", "GHS", false))
        currencyList.add(CurrencyItem(38, "Guinean franc", "GNF", false))
        currencyList.add(CurrencyItem(39, "Hong Kong dollar", "HKD", false))
        currencyList.add(CurrencyItem(40, "Hungarian forint", "HUF", false))
        currencyList.add(CurrencyItem(41, "Icelandic króna", "ISK", false))
        currencyList.add(CurrencyItem(42, "Indian rupee", "INR", false))
        currencyList.add(CurrencyItem(43, "Indinesian rupiah", "IDR", false))
        currencyList.add(CurrencyItem(44, "Iranian rial", "IRR", false))
        currencyList.add(CurrencyItem(45, "Iraqi dinar", "IQD", false))
        currencyList.add(CurrencyItem(46, "Israeli new shekel", "ILS", false))
        currencyList.add(CurrencyItem(47, "Jamaican dollar", "JMD", false))
        currencyList.add(CurrencyItem(48, "Jordanian dinar", "JOD", false))
        currencyList.add(CurrencyItem(49, "Kazakhstani tenge", "KZT", false))
        currencyList.add(CurrencyItem(50, "Kenyan shilling", "KES", false))
        currencyList.add(CurrencyItem(51, "Kuwaiti dinar", "KWD", false))
        currencyList.add(CurrencyItem(52, "Kyrgyzstani som", "KGS", false))
        currencyList.add(CurrencyItem(53, "Lao kip", "LAK", false))
        currencyList.add(CurrencyItem(54, "Lebanese pound", "LBP", false))
        currencyList.add(CurrencyItem(55, "Liberian dollar", "LRD", false))
        currencyList.add(CurrencyItem(56, "Libyan dinar", "LYD", false))
        currencyList.add(CurrencyItem(57, "Macanese pataca", "MOP", false))
        currencyList.add(CurrencyItem(58, "Malaysian ringgit", "MYR", false))
        currencyList.add(CurrencyItem(59, "Maldivian rufiyaa", "MVR", false))
        currencyList.add(CurrencyItem(60, "Mauritian rupee", "MUR", false))
        currencyList.add(CurrencyItem(61, "MDL", "MDL", false))
        currencyList.add(CurrencyItem(62, "Mexican peso", "MXN", false))
        currencyList.add(CurrencyItem(63, "Mongolian tögrög", "MNT", false))
        currencyList.add(CurrencyItem(64, "Moroccan dirham", "MAD", false))
        currencyList.add(CurrencyItem(65, "Namibian dollar", "NAD", false))
        currencyList.add(CurrencyItem(66, "Nepalese rupee", "NPR", false))
        currencyList.add(CurrencyItem(67, "New taiwan dollar", "TWD", false))
        currencyList.add(CurrencyItem(68, "New Zealand dollar", "NZD", false))
        currencyList.add(CurrencyItem(69, "Nigerian naira", "NGN", false))
        currencyList.add(CurrencyItem(70, "Norwegian krone", "NOK", false))
        currencyList.add(CurrencyItem(71, "Offshore RMB", "CNH", false))
        currencyList.add(CurrencyItem(72, "Omani rial", "OMR", false))
        currencyList.add(CurrencyItem(73, "Pakistani rupee", "PKR", false))
        currencyList.add(CurrencyItem(74, "Paraguayan guaraní", "PYG", false))
        currencyList.add(CurrencyItem(75, "Peruvian sol", "PEN", false))
        currencyList.add(CurrencyItem(76, "Philippine peso", "PHP", false))
        currencyList.add(CurrencyItem(77, "Polish złoty", "PLN", false))
        currencyList.add(CurrencyItem(78, "Qatari riyal", "QAR", false))
        currencyList.add(CurrencyItem(79, "Romanian leu", "RON", false))
        currencyList.add(CurrencyItem(80, "Russian ruble", "RUB", false))
        currencyList.add(CurrencyItem(81, "Saudi riyal", "SAR", false))
        currencyList.add(CurrencyItem(82, "Serbian dinar", "RSD", false))
        currencyList.add(CurrencyItem(83, "Seychellois rupee", "SCR", false))
        currencyList.add(CurrencyItem(84, "Singapore dollar", "SGD", false))
        currencyList.add(CurrencyItem(85, "South African rand", "ZAR", false))
        currencyList.add(CurrencyItem(86, "South Korean won", "KRW", false))
        currencyList.add(CurrencyItem(87, "Sri Lankan rupee", "LKR", false))
        currencyList.add(CurrencyItem(88, "Sudanese pound", "SDG", false))
        currencyList.add(CurrencyItem(89, "Swedish krona", "SEK", false))
        currencyList.add(CurrencyItem(90, "Swiss franc", "CHF", false))
        currencyList.add(CurrencyItem(91, "Syrian pound", "SYP", false))
        currencyList.add(CurrencyItem(92, "Tanzanian shilling", "TZS", false))
        currencyList.add(CurrencyItem(93, "Thai baht", "THB", false))
        currencyList.add(CurrencyItem(94, "Tunisian dinar", "TND", false))
        currencyList.add(CurrencyItem(95, "Turkish lira", "TRY", false))
        currencyList.add(CurrencyItem(96, "Turkmenistan manat", "TMT", false))
        currencyList.add(CurrencyItem(97, "Ugandan shilling", "UGX", false))
        currencyList.add(CurrencyItem(98, "Ukrainian hryvnia", "UAH", false))
        currencyList.add(CurrencyItem(99, "United Arab Emirates dirham", "AED", false))
        currencyList.add(CurrencyItem(100, "Uruguayan peso", "UYU", false))
        currencyList.add(CurrencyItem(101, "Uzbekistani soʻm", "UZS", false))
        currencyList.add(CurrencyItem(102, "Vietnamese đồng", "VND", false))
        currencyList.add(CurrencyItem(103, "Yameni rial", "YER", false))
        currencyList.add(CurrencyItem(104, "Zambian kwacha", "ZMW", false))

        // The search buffer starts as a full copy so it is never empty before the first search.
        filteredCurrencies.addAll(currencyList)
        // Both sides start on the first entry, so the first request asks for USD to USD with the
        // amount preset to 1.
        fromCurrency = currencyList[0]
        toCurrency = currencyList[0]
        binding.number1.setText("1")
        // The non-null assertions hold here because both fields were assigned just above; if the
        // device is offline this call closes the screen right away.
        convertCurrency(fromCurrency!!.acronym, toCurrency!!.acronym)

        val currentDate = Calendar.getInstance().time
        println("Current time => $currentDate")
        // Pattern gives day/month/year with two-digit day and month, wrapped between two string
        // resources for the label.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val formattedDate = sdf.format(currentDate)
        val todayLabel = getString(R.string.Exchange_rate_from) + " " + formattedDate + " " + getString(R.string.Today)
        binding.tvExchangeRate.text = todayLabel


        // admob
        if (AdConfig.isEnabled(this, "banner_all")) {
            AdmobApi.getInstance().loadBanner(this, BannerCallBack())
            binding.banner.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Reverses the blocking started in convertCurrency: hides the spinner and removes both window
     * flags so the screen takes touches and focus again.
     */
    fun hideLoading() {
        binding.progressCurrency.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Builds the rate line from the raw rateValue text, e.g. fromCurrency USD, toCurrency EUR and
     * rateValue "0.92" give "* 1 USD = 0.92 EUR"; both currencies must be non-null or this throws.
     */
    fun showExchangeRate() {
        val from = fromCurrency!!
        val to = toCurrency!!
        binding.tvValue.text = "* 1 ${from.acronym} = $rateValue ${to.acronym}"
    }


    /**
     * Returns the new text and does not set it on number1, so the caller must apply it; a
     * selectionStart of -1 (no cursor) is raised to 0, so the text is then prepended, e.g. "12"
     * with the cursor at 1 and "5" inserted gives "152".
     */
    fun insertAtCursor(@Suppress("SameParameterValue") textToInsert: String): String {
        val start = binding.number1.selectionStart.coerceAtLeast(0)

        val currentText = binding.number1.text.toString()
        // Records the insert point in CalculatorEditText's shared fields before the text is
        // rebuilt, with offset 1 and mode 0.
        CalculatorEditText.selectionAnchor = start
        CalculatorEditText.selectionOffset = 1
        CalculatorEditText.selectionMode = 0

        val startString = currentText.substring(0, start)
        val endString = currentText.substring(start, currentText.length)
        return "$startString$textToInsert$endString"
    }

    /**
     * Builds a new dialog and adapter on every call, so a previous search query is not carried
     * over.
     */
    fun showCurrencyDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_currency)
        // Stretches the dialog to full screen and clears its default background so only the
        // layout's own background shows.
        dialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applied to the activity's window, not the dialog's, repeating the styling from onCreate.
        this.window?.apply {
            val background =
                resources.getDrawable(R.drawable.statusbar) // Lấy gradient từ drawable
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(android.R.color.transparent) // Đặt màu trong suốt
            setBackgroundDrawable(background) // Áp dụng gradient vào nền status bar
        }
        val rcvCurrency = dialog.findViewById<RecyclerView>(R.id.re_currency)


        val back = dialog.findViewById<View>(R.id.iv_back) as ImageView

        back.setOnClickListener(DialogClickListener(dialog, 0))

        // Receives the item itself, not a filtered position, so the chosen currency stays correct
        // while the list is narrowed by a search.
        val listener = listener@{ selectedCurrency: CurrencyItem?, position: Int ->
            if (selectedCurrency != null) {
                // The dialog closes on any non-null pick, even when the same currency is chosen
                // again.
                dialog.dismiss()
                if (selectionTarget == 0) {
                    // Picking the currency already on that side returns early, so no new request
                    // is sent and no loading overlay appears.
                    if (fromCurrency == selectedCurrency) {
                        return@listener
                    }
                    fromCurrency = selectedCurrency
                    // indexOf returns the first position whose item equals the pick; this index is
                    // what setSelectedPosition highlights next time.
                    fromIndex = currencyList.indexOf(selectedCurrency)
                } else {
                    if (toCurrency == selectedCurrency) {
                        return@listener
                    }
                    toCurrency = selectedCurrency
                    toIndex = currencyList.indexOf(selectedCurrency)
                }
                // Always re-requests the rate with both sides, whichever side changed.
                convertCurrency(fromCurrency!!.acronym, toCurrency!!.acronym)
            }
        }

        // Adapter starts on the full currencyList; the search handler swaps its contents through
        // updateList.
        currencyAdapter = CurrencyAdapter(currencyList, listener)

        dialog.findViewById<EditText>(R.id.ed_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Matching is case-insensitive in the default locale on either name or acronym,
                // e.g. "usd" matches USD and "dollar" matches every entry named with dollar.
                val query = s.toString().trim()
                filteredCurrencies.clear()
                // An empty or all-space query restores the full catalogue instead of showing the
                // emptied buffer.
                if (query.isEmpty()) {
                    currencyAdapter?.updateList(currencyList)
                } else {
                    for (i in currencyList.indices) {
                        if (currencyList[i].name.uppercase(Locale.getDefault())
                                .contains(query.uppercase(Locale.getDefault())) || currencyList[i].acronym
                                .uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault()))
                        ) {
                            filteredCurrencies.add(currencyList[i])
                        }
                    }
                    currencyAdapter?.updateList(filteredCurrencies)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Highlights the current choice for the side being edited before the adapter is attached.
        if (selectionTarget == 0) currencyAdapter?.setSelectedPosition(fromIndex)
        else currencyAdapter?.setSelectedPosition(toIndex)
        rcvCurrency.adapter = currencyAdapter

        dialog.show()

    }

    /**
     * Drops a final ".0" from number2, e.g. "12.0" becomes "12"; any other text is set again
     * unchanged.
     */
    fun trimTrailingZero() {
        val currentText = binding.number2.text.toString()
        if (currentText.endsWith(".0")) {
            binding.number2.setText(currentText.substring(0, currentText.length - 2))
        } else {
            binding.number2.setText(currentText)
        }
    }

    /**
     * Copies the amount straight into the result when both sides have the same acronym, with no
     * rate involved.
     */
    fun syncSameCurrency() {
        if (fromCurrency!!.acronym.toString() == toCurrency!!.acronym.toString()) {
            binding.number2.setText(binding.number1.text.toString())
        }
    }

    /**
     * Requests the rate for an amount of "1" rather than the typed amount, so the reply is a
     * per-unit rate and the multiplication by the amount happens locally in calculateResult.
     */
    fun convertCurrency(from: String, to: String) {

        Log.e("kh45", from)
        Log.e("kh45", to)
        Log.e("kh45", "1")

        if (ConnectivityChecker.isConnected(this)) {
            // Spinner plus NOT_FOCUSABLE and NOT_TOUCHABLE lock the screen while the request runs;
            // they stay set until hideLoading runs.
            binding.progressCurrency.visibility = View.VISIBLE
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            API.apiService.convertCurrency(from.trim(), to.trim(), "1".trim()).enqueue(
                RateCallback(this)
            )
        } else {
           Toast.makeText(this, getString(R.string.Network_has_been_disconnected), Toast.LENGTH_SHORT).show()
            // Without a connection the screen closes after the toast, even when called from
            // onCreate on first open.
            finish()
        }
    }


    /**
     * Inflates CurrencyBinding, the layout that all binding lookups in this screen read from.
     */
    override fun inflateBinding(inflater: LayoutInflater): CurrencyBinding {
        return CurrencyBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    fun calculateResult() {
        try {
            // A comma marks the value as comma-decimal, so dots are taken as grouping and removed
            // first, e.g. "1.234,56" becomes "1234.56"; text with no comma, such as "0.92", is
            // used unchanged.
            var str = rateValue
            if (str.contains(",")) {
                str = str.replace(".", "").replace(",", ".")
            }
            Log.e("xxx", "$str" + "str")
            // Parsing throws on text that is not a number, e.g. an empty rate before any reply.
            val rate = java.lang.Double.valueOf(str)
            // An empty amount or a lone "." in number1 also throws here; the catch then leaves
            // number2 showing its previous value.
            val amount = java.lang.Double.valueOf(binding.number1.text.toString())
            val decimalFormat = DecimalFormat("#.00")
            decimalFormat.format(rate)
            decimalFormat.format(amount)
            // The product is worked out in decimal from both numbers' short forms and printed
            // plainly, so 3 × 1.1 shows 3.3 and a whole result such as 25 shows without ".0".
            binding.number2.setText(amount.toBigDecimal().multiply(rate.toBigDecimal()).stripTrailingZeros().toPlainString())
            // The stripped plain-string result has no trailing zeros after a decimal point, so
            // this call normally rewrites the same text.
            trimTrailingZero()

        } catch (e: Exception) {
            // Any failure in parsing or formatting is only printed; the screen shows no error and
            // keeps its last result.
            e.printStackTrace()
        }
    }

    /**
     * Read-only access to the activity-scoped view model for code outside this class.
     */
    val viewModel: CurrencyViewModel
        get() {
        return currencyViewModel
    }
}
