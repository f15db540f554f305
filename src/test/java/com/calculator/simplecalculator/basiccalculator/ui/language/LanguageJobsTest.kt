/*
 * Tests the language picker in both its forms: the first-run list, LanguageStart1Activity, and the
 * list opened from settings, Language1Activity. The first-run tests cover the preselected code,
 * taken from the device locale or from a saved choice, and marking a row so that the done banner
 * appears. They also check where done leads under the remote "remote_update_intro" value, and
 * back. The settings test checks that a pick is saved, recreates the list in the new language and
 * carries on to the calculator. Saved values are read from the "data" preferences file.
 */
package com.calculator.simplecalculator.basiccalculator.ui.language

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.Finger
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

@RunWith(RobolectricTestRunner::class)
class LanguageJobsTest {
    private val data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)

    private fun firstRun() = Finger.start(LanguageStart1Activity::class.java) as LanguageStart1Activity

    /**
     * Reads the first locale of the activity's own resources, so it reports the language actually
     * applied to that screen.
     */
    private fun language(activity: Activity) = activity.resources.configuration.locales[0].language

    @Test
    @Config(qualifiers = "de")
    fun firstRunPreselectsASupportedDeviceLanguage() {
        assertEquals("de", firstRun().selectedCode)
    }

    @Test
    @Config(qualifiers = "ja")
    fun firstRunPreselectsEnglishForAnUnsupportedDeviceLanguage() {
        // Japanese is not offered in the list, so the preselection falls back to "en".
        assertEquals("en", firstRun().selectedCode)
    }

    @Test
    @Config(qualifiers = "de")
    fun laterRunsPreselectTheSavedLanguage() {
        // "open2" together with a saved "fr" marks a later run; the saved language then wins over
        // the German device locale.
        data.edit().putBoolean("open2", true).putString("language", "fr").commit()
        assertEquals("fr", firstRun().selectedCode)
    }

    @Test
    fun aTapMarksTheLanguageAndDoneSavesItAndOpensTheIntro() {
        val screen = firstRun()
        // imageBanner acts as the done button here and stays invisible until a row is tapped.
        val done = screen.binding.imageBanner
        assertEquals(View.INVISIBLE, done.visibility)
        Finger.tap(screen.window.decorView, "Portuguese")
        assertEquals(View.VISIBLE, done.visibility)
        // Only the tapped row may be selected among the adapter's items.
        assertEquals(listOf("pt"), screen.adapter.items.filter { it.selected }.map { it.code })
        Finger.tap(done)
        assertEquals("pt", EdgeToEdgeHelper.getPreLanguage(screen))
        // Done also sets "open2", the same flag that laterRunsPreselectTheSavedLanguage relies on.
        assertTrue(data.getBoolean("open2", false))
        val intro = AppHost.next()!!
        assertTrue(intro is AppIntroScreenActivity)
        assertEquals("pt", language(intro))
    }

    @Test
    fun withTheRemoteCase2DoneOpensTheLoadingScreen() {
        // The remote value is stored before the screen starts, and with "case_2" done must open
        // the loading screen instead of the intro.
        AdConfig.putValue(RuntimeEnvironment.getApplication(), "remote_update_intro", "case_2")
        val screen = firstRun()
        Finger.tap(screen.window.decorView, "Hindi")
        Finger.tap(screen.binding.imageBanner)
        assertTrue(AppHost.next() is LoadingDataActivity)
    }

    @Test
    fun backOnTheFirstRunListLeavesTheApp() {
        val screen = firstRun()
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theListFromSettingsMarksTheSavedLanguageAndAPickIsAppliedToTheScreens() {
        EdgeToEdgeHelper.setLanguage(RuntimeEnvironment.getApplication(), "fr")
        val controller = Robolectric.buildActivity(Language1Activity::class.java).setup()
        // Finds the row by its visible name and reads the rdbCheck radio button in the name's
        // parent view; !! fails when that name is not on screen.
        val checked = { name: String -> (Finger.find(controller.get().window.decorView, name)!!.parent as View).findViewById<RadioButton>(R.id.rdbCheck).isChecked }
        assertTrue(checked("France"))
        val first = controller.get()
        Finger.tap(first.window.decorView, "Spain")
        assertEquals("es", EdgeToEdgeHelper.getPreLanguage(first))
        // The pick recreates the list, which comes up in the new language with it marked.
        assertNotSame(first, controller.get())
        assertEquals("es", language(controller.get()))
        assertTrue(checked("Spain"))
        // A calculator started afterwards also comes up in Spanish, so the pick is not limited to
        // the list.
        assertEquals("es", language(Finger.start(MainScreenActivity::class.java)))
        // Its back icon returns to the settings screen that opened it.
        Finger.tap(controller.get().binding.imageIcon)
        assertTrue(controller.get().isFinishing)
    }
}
