/*
 * Runs the calculator screen as a user would, covering its keys, menu, dialogs, preferences and
 * lifecycle. Options come from two preference files. The one named after the package holds the
 * expression, angle, precision, smart calculation and memory. "data" holds the first-use flag, the
 * theme index and the rate counter. open starts the screen and stores it in main, which tap, press
 * and the expression and result getters all use. A test must therefore call open, or set main,
 * before anything else. Each tap is a real touch pair followed by a looper idle, so posted work
 * has run before the next assertion.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.Finger.find
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.about.AboutScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tutorial.TutorialDialog
import java.time.Duration

/** The calculator screen's jobs, as a user runs them: the real screen, its keys, menu and dialogs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = app.getSharedPreferences("com.calculator.simplecalculator.basiccalculator", 0)
    private val data = app.getSharedPreferences("data", 0)
    /**
     * Set by open, or directly by the lifecycle test; the helpers read it.
     */
    private lateinit var main: MainScreenActivity

    private fun open(firstUse: Boolean = false): MainScreenActivity {
        // Only the restore test leaves the first-use flag unset, and it expects the tutorial
        // dialog to be shown.
        if (!firstUse) data.edit().putBoolean("isFirstUseApp", false).commit()
        main = AppHost.start(Intent(app, MainScreenActivity::class.java)) as MainScreenActivity
        return main
    }

    /**
     * idleFor runs main-looper work that is due within the given number of milliseconds; 0 runs
     * only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A finger's tap: down and up on the view; a disabled view takes it without a click. */
    private fun tap(view: View) {
        // Touch goes through the view's own touch handling at (1, 1), unlike performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Taps the keypad keys with these labels; "Sci" and "Basic" page the keypad. */
    private fun press(vararg labels: String) = labels.forEach { label ->
        when (label) {
            "Sci" -> tap(main.binding.openDrawUp!!)
            "Basic" -> tap(main.binding.keypad.frameHost)
            else -> tap(find(main.binding.padPager!!, label) ?: error("no key $label"))
        }
    }

    private fun clearAll() {
        // textLabel2 is the clear-all control; idling for 1000 ms runs anything it posts with a
        // delay of up to a second.
        tap(main.binding.toolPanel.textLabel2)
        idle(1000)
    }

    private val expression get() = main.binding.inputPanel.expression.text.toString()
    private val result get() = main.binding.inputPanel.result.text.toString()
    /**
     * createdFromResId tells which drawable resource a shown icon was inflated from.
     */
    private fun resId(drawable: Drawable?) = shadowOf(drawable).createdFromResId
    /**
     * Each call takes the next started intent off the queue, or null if nothing more was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun openingRestoresTheExpressionAngleIconUndoIconAndShowsTheTutorial() {
        settings.edit().putString("app_expression_string", "1234+5").putString("app_angle_type", "RAD").commit()
        data.edit().putInt("indexTheme", 12).commit()
        open(firstUse = true)
        // The stored "1234+5" comes back grouped as "1,234+5", with the live result 1,239.
        assertEquals("1,234+5", expression)
        assertEquals("1,239", result)
        // The stored "RAD" angle sets the toolbar's navigation icon to ic_rad.
        assertEquals(R.drawable.ic_rad, resId(main.binding.toolbar.navigationIcon))
        // With indexTheme 12, the undo button uses ic_undo_select_svg_grey_2.
        assertEquals(R.drawable.ic_undo_select_svg_grey_2, resId(main.binding.buttonMenu.background))
        assertTrue(main.supportFragmentManager.fragments.any { it is TutorialDialog })
    }

    @Test
    fun keysBuildTheExpressionAndItsLiveResult() {
        open()
        // Digits and basic operators sit on the basic page and functions on the scientific page,
        // so each run of keys is preceded by "Sci" or "Basic".
        press("Sci", "√", "Basic", "9", "+", "Sci", "∛", "Basic", "8", "×", "Sci", "π", "^", "Basic", "2", "÷", "Sci", "e")
        press("Basic", "−", "3", "Sci", "!", "Basic", "+", "5", "0", "%", "+", "Sci", "sin", "Basic", "3", "0", ")", "×")
        press("Sci", "cos", "Basic", "6", "0", ")", "+", "Sci", "tan", "Basic", "4", "5", ")", "+", "Sci", "sin⁻¹", "Basic", "1", ")")
        press("−", "Sci", "cos⁻¹", "Basic", "0", ")", "+", "Sci", "tan⁻¹", "Basic", "1", ")", "+", "Sci", "log", "Basic", "1", "0", "0")
        press(")", "+", "Sci", "ln", "e", "Basic", ")", "+", "1", ".", "7")
        assertEquals("√9+∛8×π^2÷e−3!+50%+sin(30)×cos(60)+tan(45)+sin⁻¹(1)−cos⁻¹(0)+tan⁻¹(1)+log(100)+ln(e)+1.7", expression)
        // Worked in degrees: 3 + 2 × 9.8696 ÷ 2.71828 − 6 + 0.5 + 0.25 + 1 + 90 − 90 + 45 + 2 + 1
        // + 1.7 ≈ 55.711649.
        assertEquals("55.711649", result)
    }

    @Test
    fun keysGoInAtTheCursorOnceTheExpressionIsTapped() {
        open()
        press("1", "2")
        tap(main.binding.inputPanel.expression)
        // Tapping the expression gives it the cursor; position 1 sits between the 1 and the 2.
        main.binding.inputPanel.expression.setSelection(1)
        press("+", "Sci", "cos", "Basic", "0", ")", "×")
        assertEquals("1+cos(0)×2", expression)
        // The keys go in at the cursor, giving 1 + 1 × 2 = 3.
        assertEquals("3", result)
    }

    @Test
    fun liveResultFollowsPrecisionGroupingAndSmartCalculationAndEqualsShowsEachError() {
        settings.edit().putInt("app_answer_precision", 2).commit()
        open()
        press("1", "2", "3", "4", "÷", "3", "+")
        assertEquals("1,234÷3+", expression)
        // With precision 2, 1234 ÷ 3 = 411.333… shows as 411.33, and the trailing "+" is ignored
        // by the live result.
        assertEquals("411.33", result)
        settings.edit().putBoolean("app_smart_calculation", false).commit()
        press("(")
        // With smart calculation off, an unclosed "(" gives an empty live result, and "=" then
        // reports the format error.
        assertEquals("", result)
        press("=")
        assertEquals("Invalid format", result)
        // Each case is cleared before it is keyed. 9^999 overflows, and log(0) lies outside the
        // domain.
        val errors = listOf(listOf("2", "÷", "0"), listOf("Sci", "log", "Basic", "0", ")"), listOf("9", "Sci", "^", "Basic", "9", "9", "9"))
        val shown = errors.map { keys ->
            clearAll()
            press(*keys.toTypedArray(), "=")
            result
        }
        assertEquals(listOf("Can't divide by 0", "Domain error", "Value too large"), shown)
    }

    @Test
    fun equalsPutsTheResultInPlaceSavesHistoryAndShakesOnAnError() {
        open()
        press("7", "+", "8", "=")
        // "=" replaces the expression with its result, 15.
        assertEquals("15", expression)
        AppHost.idle()
        // Idling lets the saved history row reach the view model's LiveData.
        val saved = main.historyViewModel.historyLiveData.value!!.single()
        assertEquals(listOf("7+8", "15"), listOf(saved.expression, saved.result))
        press("2", "÷", "0", "=")
        assertEquals("2÷0", expression)
        assertEquals("Can't divide by 0", result)
        // The error runs a single 300 ms animation on the result field.
        assertEquals(300L, shadowOf(main.binding.inputPanel.result).animations.single().duration)
        // The error is drawn in the colour resolveDisplayColor(true) returns.
        assertEquals(main.resolveDisplayColor(true), main.binding.inputPanel.result.currentTextColor)
    }

    @Test
    fun clearAllAndBackspace() {
        open()
        press("1", "2", "+", "Sci", "sin⁻¹", "Basic")
        tap(main.binding.btnDelete!!)
        // The first delete removes "sin⁻¹(" as a whole, not one character at a time.
        assertEquals("12+", expression)
        tap(main.binding.btnDelete!!)
        assertEquals("12", expression)
        tap(main.binding.inputPanel.expression)
        main.binding.inputPanel.expression.setSelection(0)
        tap(main.binding.btnDelete!!)
        // With the cursor at 0 there is nothing before it, so delete changes nothing.
        assertEquals("12", expression)
        clearAll()
        assertEquals(listOf("", ""), listOf(expression, result))
    }

    @Test
    fun undoBringsBackTheNewestCalculationAndMemoryKeysStoreRecallAddAndSubtract() {
        open()
        press("7", "+", "8", "=", "3", "×", "3", "=")
        AppHost.idle()
        clearAll()
        tap(main.binding.buttonMenu)
        // After clear-all, buttonMenu brings back the newest calculation, 3×3 = 9.
        assertEquals(listOf("3×3", "9"), listOf(expression, result))

        press("Sci", "MR")
        // MR with nothing stored leaves the expression as it was.
        assertEquals("3×3", expression)
        press("Sci", "MS")
        assertEquals("9", ShadowToast.getTextOfLatestToast())
        // MS stores 9, shows it in a toast and pages the keypad back to the basic keys.
        assertEquals(0, main.binding.padPager!!.currentItem)
        clearAll()
        press("2", "Sci", "MR")
        // MR after "2" puts in "×9".
        assertEquals("2×9", expression)
        press("Sci", "M+")
        // M+ adds the current result 18 to the stored 9, giving 27.0, and M- then subtracts 18,
        // giving 9.0; memory is saved as a Double string.
        assertEquals("27.0", settings.getString("app_memory_store", ""))
        press("Sci", "M-")
        assertEquals("9.0", settings.getString("app_memory_store", ""))
    }

    @Test
    fun arrowAndPullUpPageTheKeypadAndOnlyTheShownPageWorks() {
        open()
        val pager = main.binding.padPager!!
        press("Sci")
        assertEquals(1, pager.currentItem)
        // "7" sits on the hidden basic page and is ignored, so only π goes in.
        press("7", "π")
        assertEquals("π", expression)
        press("Basic")
        assertEquals(0, pager.currentItem)
        press("e", "7")
        // Back on the basic page "e" is ignored, and the 7 after π gets a "×" put in front of it.
        assertEquals("π×7", expression)
    }

    @Test
    fun lengthAndCurrencyOpenTheirScreensAndCurrencyNeedsAConnection() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        open()
        // With no network the bottom frame is hidden from the start.
        assertEquals(View.GONE, main.binding.frameBottom.visibility)
        tap(main.binding.openCurrency!!)
        assertEquals("Please turn on the internet", ShadowToast.getTextOfLatestToast())
        // Offline, the currency key only shows the toast and starts nothing; the length key needs
        // no connection.
        assertNull(started())
        connectivity.setActiveNetworkInfo(online)
        tap(main.binding.openCurrency!!)
        assertEquals(CurrencyScreenActivity::class.java.name, started().component!!.className)
        tap(main.binding.openLength!!)
        assertEquals(LengthScreenActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun toolbarAngleIconTogglesDegreesAndRadians() {
        open()
        press("Sci", "sin", "Basic", "3", "0")
        // sin(30°) = 0.5.
        assertEquals("0.5", result)
        shadowOf(main).clickMenuItem(android.R.id.home)
        assertEquals("RAD", settings.getString("app_angle_type", ""))
        assertEquals(R.drawable.ic_rad, resId(main.binding.toolbar.navigationIcon))
        press(")")
        // After switching to radians, the closed sin(30) reads −0.988032.
        assertEquals("-0.988032", result)
        shadowOf(main).clickMenuItem(android.R.id.home)
        assertEquals("DEG", settings.getString("app_angle_type", ""))
        assertEquals(R.drawable.ic_deg, resId(main.binding.toolbar.navigationIcon))
    }

    @Test
    fun menuOpensHistorySettingsThemeAboutAndTutorial() {
        open()
        // Each menu id must start its screen, in this order.
        val screens = listOf(R.id.history, R.id.setting, R.id.theme, R.id.about, R.id.tutorial).map {
            shadowOf(main).clickMenuItem(it)
            started()
        }
        assertEquals(
            listOf(HistoryScreenActivity::class.java, SettingsScreenActivity::class.java, ThemeUpdateActivity::class.java,
                AboutScreenActivity::class.java, AppIntroScreenActivity::class.java).map { it.name },
            screens.map { it.component!!.className }
        )
        // The tutorial intent carries "main" = 1.
        assertEquals(1, screens.last().getIntExtra("main", 0))
    }

    @Test
    fun feedbackNeedsBothFieldsThenSendsAMail() {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // A resolver for mailto: intents is registered so that the mail intent has somewhere to
        // go.
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" }
        })
        open()
        shadowOf(main).clickMenuItem(R.id.feedback)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.btn_feedback))
        // An empty field gives the toast and sends nothing; with both fields filled the mail goes
        // out and the dialog closes.
        assertEquals("You must fill in the data completely", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_feedback_1).text.append("Graphs")
        dialog.findViewById<EditText>(R.id.et_feedback_2).text.append("Plot a function")
        tap(dialog.findViewById(R.id.btn_feedback))
        val sent = started()
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Function you want: Graphs") && text.contains("Detail about function: Plot a function"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateDialogShowsEachRatingAndSendsHighOnesToTheStoreAndLowOnesToMail() {
        open()
        shadowOf(main).clickMenuItem(R.id.rate)
        val dialog = ShadowDialog.getLatestDialog()
        val stars = dialog.findViewById<RatingBar>(R.id.rtb)
        val label = dialog.findViewById<TextView>(R.id.btn_rate)
        // The user moves the stars with the arrow keys, one star a press.
        fun rate(rating: Int) {
            // The loop sends one arrow key per step until the whole-star value matches, right to
            // raise it and left to lower it.
            while (stars.rating.toInt() != rating) {
                val key = if (stars.rating < rating) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
                stars.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
                stars.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            }
            idle()
        }
        rate(2)
        assertEquals("Not satisfied", label.text.toString())
        assertEquals(R.drawable.ic_two_star, resId(dialog.findViewById<ImageView>(R.id.img_rate).drawable))
        tap(label)
        // Two stars send a chooser wrapping a SENDTO intent and keep the dialog open.
        assertEquals(Intent.ACTION_SENDTO, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(dialog.isShowing)
        rate(5)
        assertEquals("Rate", label.text.toString())
        assertEquals(R.drawable.ic_five_star, resId(dialog.findViewById<ImageView>(R.id.img_rate).drawable))
        tap(label)
        // Five stars open the store page for this package and close the dialog.
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareSendsExpressionAndResultOrSaysThereIsNothing() {
        open()
        shadowOf(main).clickMenuItem(R.id.share)
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast())
        press("1", "2", "+", "3")
        shadowOf(main).clickMenuItem(R.id.share)
        // The share intent is wrapped in a chooser, and its text is "expression = live result".
        assertEquals("12+3 = 15", started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backShowsTheRatePromptWhenItsCountSaysSo() {
        // A stored count of 6 makes back show the rating dialog, found by its rtb bar, instead of
        // closing.
        data.edit().putInt("counts", 6).commit()
        open()
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rtb))
        assertFalse(main.isFinishing)
    }

    /** Native graphics: text widths are measured from the font, not counted in characters. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun leavingAndComingBackKeepsTheExpressionAndLongTextShrinks() {
        // Built through Robolectric so that the test controls pause, stop and restart itself.
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        main = controller.get()
        idle()
        val field = main.binding.inputPanel.expression
        press("1", "2", "3", "4", "+", "5")
        val size = field.textSize
        controller.pause().stop()
        // Stopping saves the expression raw, without the grouping comma.
        assertEquals("1234+5", settings.getString("app_expression_string", ""))
        controller.restart().start().resume()
        // Restarting restores it with grouping applied again.
        assertEquals("1,234+5", expression)
        press(*Array(18) { "9" })
        // Eighteen more 9s overflow the field's width, so its text size must shrink.
        assertTrue(field.textSize < size)
    }
}
