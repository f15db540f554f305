package com.calculator.simplecalculator.basiccalculator

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

@RunWith(RobolectricTestRunner::class)
class FirstRunRouteTest {
    /** A tap on a view, as a finger lands on it: the first view from there up that handles clicks gets it. */
    private fun tap(target: View) {
        var view: View? = target
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.idle()
    }

    private fun tap(root: View, text: String) = tap(find(root, text) ?: error("no \"$text\" shown"))

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun languageIntroAndThemeLeadToTheCalculator() {
        AppHost.launch()
        val language = AppHost.next()!!
        tap(language.window.decorView, "Spanish")
        tap(language.findViewById(R.id.iv_done))
        val intro = AppHost.next() as AppIntroScreenActivity
        // The intro's "Next" label, which reads "Get started" on the last page.
        repeat(4) { tap(intro.findViewById(R.id.tv_next)) }
        val themes = AppHost.next() as ThemeUpdateActivity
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
        val main = AppHost.start(Intent(RuntimeEnvironment.getApplication(), MainScreenActivity::class.java))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(main.isFinishing)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(main.isFinishing)
    }
}
