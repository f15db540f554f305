/*
 * Exercises the currency converter on its real screen, covering opening, choosing currencies from
 * the searchable dialog list, keypad editing, choosing the same currency on both sides, back, the
 * offline path and the conversion arithmetic. The rate comes back asynchronously, so open and pick
 * both end in awaitRate. Any assertion on number2 or tvValue has to come after that wait. The
 * arithmetic test skips the network by setting rateValue and calling calculateResult itself. The
 * last test feeds RateCallback directly with an empty successful answer.
 */
package com.calculator.simplecalculator.basiccalculator.ui.currency

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.RateCallback
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.num.API
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The currency converter's jobs through the real screen, its rates from the stand-in service AppHost starts. */
@RunWith(RobolectricTestRunner::class)
class CurrencyJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open() = (AppHost.start(Intent(app, CurrencyScreenActivity::class.java)) as CurrencyScreenActivity).also(::awaitRate)

    // The rate arrives on another thread and is posted back; the progress bar goes when it has been shown.
    private fun awaitRate(activity: CurrencyScreenActivity) = repeat(500) {
        // Each round runs everything posted to the main looper. The loop allows up to 500 rounds
        // with a 10 ms sleep each, roughly five seconds in all.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns as soon as the progress bar is GONE. If it never hides, the loop simply ends and
        // the assertions that follow are the ones that fail.
        if (activity.binding.progressCurrency.visibility == View.GONE) return
        Thread.sleep(10)
    }

    // Opens the list for one side, searches, taps the first row left and waits for the new rate.
    private fun pick(activity: CurrencyScreenActivity, side: View, query: String) {
        side.performClick()
        // The query is set in the dialog's search field before the rows are read, so only the
        // filtered rows are laid out; the first of them is the one tapped.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.ed_search).setText(query)
        rows().first().performClick()
        awaitRate(activity)
    }

    private fun rows(): List<TextView> {
        // Idling first lets the filtered list lay out its children before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.re_currency)
        // Only the laid-out children are returned, not every adapter item, and each must be a
        // TextView or the cast throws.
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    /**
     * Uses performClick rather than touch events, and the looper is not idled between keys.
     */
    private fun tap(vararg keys: View) = keys.forEach { it.performClick() }

    @Test
    fun opensWithUsdToUsdAndAmountOne() {
        val screen = open().binding
        assertEquals("1", screen.number1.text.toString())
        assertEquals("1", screen.number2.text.toString())
        assertEquals("* 1 USD = 1 USD", screen.tvValue.text.toString())
        // The rate line must carry today's date, formatted as dd/MM/yyyy in the default locale.
        assertTrue(screen.tvExchangeRate.text.contains(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())))
    }

    @Test
    fun pickingEitherCurrencyBySearchFetchesTheRateAndKeepsTheChosenRow() {
        val activity = open()
        pick(activity, activity.binding.re2, "fiji")
        // USD stays on the left with amount 1, so the converted value is the rate itself, 2.25.
        assertEquals("2.25", activity.binding.number2.text.toString())
        assertEquals("* 1 USD = 2.25 FJD", activity.binding.tvValue.text.toString())
        pick(activity, activity.binding.re1, "jpy")
        // With JPY now on the left and FJD still on the right, the shown value is the JPY to FJD
        // rate.
        assertEquals("0.0149007", activity.binding.number2.text.toString())
        assertEquals("* 1 JPY = 0.0149007 FJD", activity.binding.tvValue.text.toString())
        activity.binding.re1.performClick()
        // Reopening the left list shows the marking. A row counts as chosen when its background is
        // a ColorDrawable with a nonzero colour, and only the yen row may be marked.
        val chosen = rows().filter { (it.background as? ColorDrawable)?.color != 0 }
        assertEquals(listOf("Japanese yen (JPY)"), chosen.map { it.text.toString() })
    }

    @Test
    fun clearThenKeysEditTheAmountAndTheResultFollows() {
        val activity = open()
        pick(activity, activity.binding.re2, "Euro")
        val pad = activity.binding.numPad
        tap(pad.btnClear)
        // Clear puts 0 in both fields rather than leaving them empty.
        assertEquals("0", activity.binding.number1.text.toString())
        assertEquals("0", activity.binding.number2.text.toString())
        tap(pad.btn2)
        assertEquals("2", activity.binding.number1.text.toString())
        // The result follows the fetched Euro rate without another wait: 1.84 ÷ 2 gives a rate of
        // 0.92. The progress bar staying gone shows that the key did not put the screen back into
        // loading.
        assertEquals("1.84", activity.binding.number2.text.toString())
        assertEquals(View.GONE, activity.binding.progressCurrency.visibility)
        tap(pad.btnDot, pad.btnDot, pad.btn5)
        // The second dot is ignored, so dot, dot, 5 after "2" gives "2.5" and not "2..5".
        assertEquals("2.5", activity.binding.number1.text.toString())
        repeat(20) { tap(pad.btn1) }
        // Input stops at 15 characters: "2.5" followed by twelve 1s, so the last eight taps are
        // dropped.
        assertEquals("2.5111111111111", activity.binding.number1.text.toString())
    }

    @Test
    fun backspaceRemovesOneCharacter() {
        val activity = open()
        val pad = activity.binding.numPad
        // The amount starts as "1"; typing 2 makes it "12", and one delete takes it back to "1".
        tap(pad.btn2, pad.btnDelete!!)
        assertEquals("1", activity.binding.number1.text.toString())
        tap(pad.btnDelete!!)
        // Deleting the last remaining character leaves 0, not an empty field, and the result
        // follows it to 0.
        assertEquals("0", activity.binding.number1.text.toString())
        assertEquals("0", activity.binding.number2.text.toString())
    }

    @Test
    fun swappingToTheSameCurrencyCopiesTheAmount() {
        val activity = open()
        // Dot, 5, 0 typed onto the starting "1" give "1.50".
        tap(activity.binding.numPad.btnDot, activity.binding.numPad.btn5, activity.binding.numPad.btn0)
        pick(activity, activity.binding.re2, "EUR")
        pick(activity, activity.binding.re1, "EUR")
        assertEquals("* 1 EUR = 1 EUR", activity.binding.tvValue.text.toString())
        // With EUR on both sides the rate is 1, and number2 copies the amount as typed, keeping
        // its trailing zero.
        assertEquals("1.50", activity.binding.number2.text.toString())
    }

    @Test
    fun backReturnsToTheCalculator() {
        val activity = open()
        activity.binding.ivBack.performClick()
        // Back must start the calculator explicitly as well as finishing this screen.
        assertEquals(MainScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoConnectionTheScreenSaysSoAndCloses() {
        // With no active network the screen shows the disconnect toast and finishes during start,
        // so it is opened without awaitRate.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = AppHost.start(Intent(app, CurrencyScreenActivity::class.java))
        assertEquals(app.getString(R.string.Network_has_been_disconnected), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun conversionIsAmountTimesRateWithCommaRatesReadAndWholeResultsTrimmed() {
        val activity = open()
        fun converted(amount: String, rate: String): String {
            activity.binding.number1.setText(amount)
            activity.rateValue = rate
            activity.calculateResult()
            return activity.binding.number2.text.toString()
        }
        // "1.234,56" is read as 1234.56 because the comma is taken as the decimal mark: 2 ×
        // 1234.56 = 2469.12. Next, 2 × 1.5 = 3 is shown without ".0".
        assertEquals("2469.12", converted("2", "1.234,56"))
        assertEquals("3", converted("2", "1.5"))
        // A rate that is not a number leaves the last result.
        assertEquals("3", converted("2", "n/a"))
        assertEquals("3.3", converted("3", "1.1"))
        // 3 × 0.0000238 = 0.0000714, shown in plain digits rather than exponent form.
        assertEquals("0.0000714", converted("3", "0.0000238"))
    }

    @Test
    fun aSuccessfulAnswerWithoutABodyOnlyUnlocksTheScreen() {
        val activity = open()
        activity.binding.progressCurrency.visibility = View.VISIBLE
        // The bar is made visible first, so the assertion shows that the callback hides it even
        // without a body, and number2 keeps its earlier "1".
        RateCallback(activity).onResponse(API.apiService.convertCurrency("USD", "EUR", "1"), Response.success(null))
        assertEquals(View.GONE, activity.binding.progressCurrency.visibility)
        assertEquals("1", activity.binding.number2.text.toString())
    }
}
