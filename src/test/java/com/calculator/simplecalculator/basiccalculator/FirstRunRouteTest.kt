/*
 * Walks the first-run route end to end under Robolectric: the language list, the intro pages, then
 * the theme picker, and finally the calculator. Each screen is taken from AppHost only after the
 * step before it has opened it, so the steps must run in this order. The end state is then checked
 * in three places: the saved language, the intro's "isSecondUseIntro" flag and the chosen theme
 * index. The second test starts the calculator directly and checks that back asks before the app
 * closes.
 */
package com.calculator.simplecalculator.basiccalculator

import android.view.KeyEvent
import com.calculator.simplecalculator.basiccalculator.Finger.tap
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

@RunWith(RobolectricTestRunner::class)
class FirstRunRouteTest {
    @Test
    fun languageIntroAndThemeLeadToTheCalculator() {
        AppHost.launch()
        val language = AppHost.next()!!
        tap(language.window.decorView, "Spanish")
        tap(language.findViewById(R.id.iv_done))
        // The cast fails the test at once if tapping done on the language list opens anything
        // other than the intro.
        val intro = AppHost.next() as AppIntroScreenActivity
        // The intro's "Next" label, which reads "Get started" on the last page.
        repeat(4) { tap(intro.findViewById(R.id.tv_next)) }
        val themes = AppHost.next() as ThemeUpdateActivity
        // Index 1 is the second theme page; the last assertion expects AdConfig to report this
        // same index after "Choose" is tapped.
        themes.viewPager.currentItem = 1
        tap(themes.window.decorView, "Choose")

        val main = AppHost.next()!!
        assertTrue(main is MainScreenActivity)
        assertEquals("es", EdgeToEdgeHelper.getPreLanguage(main))
        assertTrue(intro.viewModel.prefs.getBoolean("isSecondUseIntro", false))
        assertEquals(1, AdConfig.getTheme(main))
    }

    @Test
    fun backOnTheCalculatorAsksBeforeLeaving() {
        val main = Finger.start(MainScreenActivity::class.java)
        // Back is sent as a down and up pair, as a hardware key would send it.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The screen must still be open here, because finishing is left to the dialog's OK.
        assertFalse(main.isFinishing)
        tap(Finger.dialog(), "OK")
        assertTrue(main.isFinishing)
    }
}
