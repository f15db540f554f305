/*
 * Drives the length converter on its real screen, opened by AppHost. The screen property is built
 * as each test instance is made. press taps keypad keys found by their labels, pick opens a side's
 * unit dialog and taps the row at an index, and amount and converted read the two fields at the
 * moment they are used. Conversions happen on the screen without any waiting. The last test sets
 * units directly by symbol and compares ratios with expected factors.
 */
package com.calculator.simplecalculator.basiccalculator.ui.length

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.Finger.tap
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The length converter's jobs, tapped on the real screen as the calculator opens it. */
@RunWith(RobolectricTestRunner::class)
class LengthJobsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly started screen.
     */
    private val screen = AppHost.start(Intent(RuntimeEnvironment.getApplication(), LengthScreenActivity::class.java)) as LengthScreenActivity
    private val amount get() = screen.binding.number1.text.toString()
    private val converted get() = screen.binding.number2.text.toString()

    /**
     * Each character is treated as a key label under numPad.root, so "0." taps 0 and then the dot
     * key.
     */
    private fun press(keys: String) = keys.forEach { tap(screen.binding.numPad.root, it.toString()) }

    /** Opens a side's unit list and taps the row at index, scrolled into view as a finger would. */
    private fun pick(side: View, index: Int): RecyclerView {
        tap(side)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_length)
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition can
        // return it; !! fails if the row is still off screen.
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
        return list
    }

    @Test
    fun opensMetreToMetre() {
        assertEquals(listOf("Meter", "m", "Meter", "m"), with(screen.binding) {
            listOf(fromUnitName, fromUnitSymbol, toUnitName, toUnitSymbol).map { it.text.toString() }
        })
        assertEquals("0", amount)
    }

    @Test
    fun keysEditTheAmountAndTheConvertedValueFollows() {
        // Only the from side changes here; the to side stays Meter.
        pick(screen.binding.re1, 0)
        press("0.")
        assertEquals("0." to "0", amount to converted)
        press("5.")
        // 0.5 of the unit at index 0 reads 500 in metres; "0." on its own converts to 0.
        assertEquals("0.5" to "500", amount to converted)
        press("1234567890123")
        // Input stops at 15 characters: "0.5" followed by the first twelve of the thirteen digits.
        assertEquals("0.5123456789012", amount)
        assertEquals(15, amount.length)
        // The converted value is compared with a tolerance, since its trailing digits may be
        // rounded.
        assertEquals(512.3456789012, converted.toDouble(), 1e-9)
    }

    @Test
    fun tappingTheAmountShowsTheCursorForTheKeys() {
        screen.binding.number1.isCursorVisible = false
        tap(screen.binding.number1)
        assertTrue(screen.binding.number1.isCursorVisible)
        press("1234")
        assertEquals("1234", amount)
    }

    @Test
    fun deleteRemovesOneCharacterAndClearSetsZero() {
        pick(screen.binding.re2, 2)
        press("125")
        tap(screen.binding.numPad.btnDelete!!)
        // Metres stay on the from side; after the delete, 12 of them read 1.2 in the unit at index
        // 2.
        assertEquals("12" to "1.2", amount to converted)
        tap(screen.binding.numPad.btnClear)
        assertEquals("0" to "0", amount to converted)
    }

    @Test
    fun eachUnitButtonOpensTheListAndAPickSetsThatSide() {
        press("3")
        // The unit list holds 29 entries, and index 15 is Foot.
        assertEquals(29, pick(screen.binding.re1, 15).adapter!!.itemCount)
        assertEquals("Foot" to "ft", screen.binding.fromUnitName.text.toString() to screen.binding.fromUnitSymbol.text.toString())
        // 3 ft = 3 × 0.3048 m = 0.9144 m.
        assertEquals(0.9144, converted.toDouble(), 1e-6)
        pick(screen.binding.re2, 16)
        assertEquals("Inch" to "in", screen.binding.toUnitName.text.toString() to screen.binding.toUnitSymbol.text.toString())
        // 3 ft = 36 in; typing 0 turns the amount into 30, which gives 360.
        assertEquals("36", converted)
        press("0")
        assertEquals("360", converted)
    }

    @Test
    fun theSameUnitOnBothSidesCopiesTheAmount() {
        pick(screen.binding.re1, 15)
        pick(screen.binding.re2, 15)
        press("1.5")
        // With the same unit on both sides, the amount is copied exactly as typed.
        assertEquals("1.5", converted)
    }

    @Test
    fun backReturnsToTheCalculator() {
        tap(screen.binding.ivBack)
        assertEquals(MainScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** One amount of the from unit in the to unit, for units of each kind: metric, imperial, Chinese, astronomical. */
    @Test
    fun conversionGoesThroughMetresPerUnit() {
        val cases = listOf(
            Triple("m", "chi", 3.0), Triple("zhang", "chi", 10.0), Triple("chi", "cun", 10.0),
            Triple("cun", "fen", 10.0), Triple("fen", "lii", 10.0), Triple("lii", "hao", 10.0),
            Triple("ld", "km", 384401.0), Triple("au", "km", 1.495978707e8), Triple("ly", "km", 9.4607304725808e12),
            Triple("pc", "ly", 3.2615637), Triple("mi", "m", 1609.344), Triple("ft", "in", 12.0),
            Triple("km", "cm", 1e5), Triple("nmi", "yd", 2025.3718), Triple("li", "gongli", 0.5),
        )
        // A symbol missing from the map makes the side null.
        val bySymbol = screen.units.associateBy { it.symbol }
        for ((from, to, expected) in cases) {
            screen.fromUnit = bySymbol[from]
            screen.toUnit = bySymbol[to]
            press("1")
            // The ratio of converted to expected must be 1 within 1e-6, so values of 1e5 and of
            // 1e12 are held to the same relative precision.
            assertEquals("1 $from in $to", 1.0, converted.toDouble() / expected, 1e-6)
            // Clear resets the amount, so the next case starts from a single 1.
            tap(screen.binding.numPad.btnClear)
        }
    }
}
