/*
 * Drives the settings screen under Robolectric the way a user would, tapping cards and dialog
 * buttons through Finger, and checks each change in three places: the stored preference, the label
 * on the settings screen, and what a calculator or history screen opened afterwards does with it.
 * A settings activity is started as a field, and its preferences object is read directly, so
 * assertions see exactly what the dialogs wrote. Navigation checks read intents from the
 * application's started-activity queue, which each read consumes, so every check sees the intent
 * started by the tap just before it.
 */
package com.calculator.simplecalculator.basiccalculator.ui.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.KeyEvent
import android.widget.ImageButton
import androidx.appcompat.widget.SwitchCompat
import app.model.History
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.Finger
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication
import com.calculator.simplecalculator.basiccalculator.ui.about.AboutScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import com.google.android.material.slider.Slider
import history.repository.HistoryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * JUnit makes a new test instance per test method, so this initialiser gives every test its
     * own freshly started settings screen.
     */
    private val settings = Finger.start(SettingsScreenActivity::class.java) as SettingsScreenActivity
    /**
     * Each read below passes a default that differs from the expected value, so a setting that was
     * never written fails the assertion instead of passing by accident.
     */
    private val prefs = settings.viewModel.preferences.prefs

    private fun tapCard(id: Int) = Finger.tap(settings.findViewById(id))

    /** Types the keys on a freshly opened calculator and reads its live result. */
    private fun calculatorShows(vararg keys: String): String {
        // A new calculator is started on each call, so it comes up only after the setting under
        // test has been saved.
        val main = Finger.start(MainScreenActivity::class.java) as MainScreenActivity
        // Each key is tapped by its visible label under the calculator's root view.
        keys.forEach { Finger.tap(main.binding.root, it) }
        return main.getResultText()
    }

    /**
     * nextStartedActivity removes the intent it returns, so successive calls walk the started
     * activities in order and give null once none is left.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun precisionIsSavedLabelledAndRoundsTheCalculatorsResult() {
        tapCard(R.id.precisionCard)
        // The slider value is set directly rather than dragged; OK then saves it.
        Finger.dialog().findViewById<Slider>(R.id.precisionSlider).value = 3f
        Finger.tap(Finger.dialog(), "OK")
        assertEquals(3, prefs.getInt("app_answer_precision", 6))
        assertEquals("Precision: 3", settings.binding.precisionLabel.text.toString())
        // 1 ÷ 3 = 0.3333… and three places of precision cut it to 0.333.
        assertEquals("0.333", calculatorShows("1", "÷", "3"))
    }

    @Test
    fun separatorIsSavedLabelledAndGroupsTheCalculatorsResult() {
        tapCard(R.id.numberSeparatorCard)
        Finger.choose("Indian")
        Finger.tap(Finger.dialog(), "OK")
        // The stored value is the upper-case name, while the label shows the readable form.
        assertEquals("INDIAN", prefs.getString("app_number_separator", ""))
        assertEquals("Indian", settings.binding.numberSeparatorText.text.toString())
        // 1234567 × 1 = 1234567; Indian grouping keeps the last three digits together and pairs
        // the rest: 12,34,567.
        assertEquals("12,34,567", calculatorShows("1", "2", "3", "4", "5", "6", "7", "×", "1"))
    }

    @Test
    fun smartCalculationCardAndSwitchToggleIt() {
        val switch = settings.findViewById<SwitchCompat>(R.id.smartCalculationSwitch)
        tapCard(R.id.smartCalculationCard)
        // The default here is true, so reading false proves the card tap wrote the setting.
        assertEquals(false, prefs.getBoolean("app_smart_calculation", true))
        assertEquals(false, switch.isChecked)
        switch.performClick()
        // Pending work is run before the preference is read; the default of false means only a
        // real write gives true.
        AppHost.idle()
        assertEquals(true, prefs.getBoolean("app_smart_calculation", false))
    }

    @Test
    fun autoDeleteIsSavedLabelledAndOpeningHistoryDropsOlderEntries() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        // The database comes from the app's own component, so the history screen opened later
        // works on the same tables.
        val database = (settings.application as MainApplication).appComponent.databaseProvider.get()
        runBlocking {
            // The 31-day entry is older than the 30-day limit chosen below; the 29-day entry on
            // the next line falls inside it.
            HistoryRepository(database.historyDao()).saveHistory(History(System.currentTimeMillis() - 31 * day, "31 days ago", "1"))
            HistoryRepository(database.historyDao()).saveHistory(History(System.currentTimeMillis() - 29 * day, "29 days ago", "2"))
        }
        tapCard(R.id.deleteHistoryCard)
        Finger.choose("30 Days")
        Finger.tap(Finger.dialog(), "OK")
        assertEquals(30, prefs.getInt("app_history_auto_delete", -1))
        assertEquals("30 Days", settings.binding.intervalLabel.text.toString())
        // Opening the history screen deletes in the background; the table is read as it then stands.
        Robolectric.buildActivity(HistoryScreenActivity::class.java).create()
        // Reads the expression column straight through the open helper; use closes the cursor, and
        // the sequence ends at the first null after the last row.
        val left = {
            database.openHelper.readableDatabase.query("SELECT expression FROM history").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
        // Polls up to 50 times, 100 ms apart, while more than one row remains; the assertion then
        // runs either way.
        repeat(50) { if (left().size > 1) Thread.sleep(100) }
        assertEquals(listOf("29 days ago"), left())
    }

    @Test
    fun cardsOpenTheirScreensAndIntents() {
        tapCard(R.id.colorCard)
        assertEquals(ThemesScreenActivity::class.java.name, nextStarted().component!!.className)
        tapCard(R.id.conLanguage)
        assertEquals(Language1Activity::class.java.name, nextStarted().component!!.className)
        tapCard(R.id.aboutCard)
        assertEquals(AboutScreenActivity::class.java.name, nextStarted().component!!.className)
        tapCard(R.id.shareCard)
        // The share tap starts a chooser, and the actual share intent rides inside it as
        // EXTRA_INTENT.
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
        tapCard(R.id.rateCard)
        assertTrue(nextStarted().data.toString().startsWith("https://play.google.com/store/apps/details"))
        tapCard(R.id.lnPolicy)
        assertEquals("https://privacy.example/policy.html", nextStarted().data.toString())
        // Feedback goes out only when a mail app can take it.
        tapCard(R.id.contactCard)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Registers a mail handler for a mailto SENDTO intent, so the second tap finds an app that
        // can take the feedback.
        shadowOf(settings.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        tapCard(R.id.contactCard)
        // single() also fails if more than one address is set.
        assertEquals("feedback@mail.example", nextStarted().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun toolbarBackReturnsToTheCalculator() {
        // The navigation button is found as the first ImageButton among the toolbar's children.
        Finger.tap((0 until settings.binding.toolbar.childCount).map { settings.binding.toolbar.getChildAt(it) }.first { it is ImageButton })
        assertTrue(settings.isFinishing)
        // Leaving settings both finishes it and explicitly starts the calculator.
        assertEquals(MainScreenActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun backKeyReturnsToTheCalculator() {
        // Both key down and key up are dispatched, because back is acted on at key up.
        settings.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settings.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(settings.isFinishing)
        assertEquals(MainScreenActivity::class.java.name, nextStarted().component!!.className)
    }
}
