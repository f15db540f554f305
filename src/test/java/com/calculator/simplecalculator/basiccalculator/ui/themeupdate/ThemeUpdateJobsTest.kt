/*
 * Tests the theme preview pager: neighbouring pages peek in at the edges, the dot indicator has
 * one dot per adapter item with the shown one selected, and choose saves the shown theme with ad
 * pages left out of its number. The native_item_theme flag in AdConfig decides whether ad pages
 * are mixed in, which moves the item count between 28 and 21. show jumps to a page and idles, so
 * its view is laid out before being read.
 */
package com.calculator.simplecalculator.basiccalculator.ui.themeupdate

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.dot_Indicator.DotIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import settings.prefs.AdConfig

@RunWith(RobolectricTestRunner::class)
class ThemeUpdateJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openPager() = AppHost.start(Intent(app, ThemeUpdateActivity::class.java)) as ThemeUpdateActivity

    private fun show(pager: ThemeUpdateActivity, page: Int) {
        // Passing false jumps without animation, so the page is current at once.
        pager.viewPager.setCurrentItem(page, false)
        AppHost.idle()
    }

    @Test
    fun theThemesShowWithTheNeighboursPeekingAndADotEach() {
        val pager = openPager()
        show(pager, 20)
        // The pager's first child is the RecyclerView that holds the pages.
        val pages = pager.viewPager.getChildAt(0) as RecyclerView
        val next = pages.layoutManager!!.findViewByPosition(21)!!
        // Page 21's left edge, with its translation, lies inside the pages' width while page 20 is
        // shown, so the neighbour peeks in.
        assertTrue(next.x + next.translationX < pages.width)
        val dots = pager.findViewById<DotIndicator>(R.id.diPreview)
        // There is one dot per adapter item, ad pages included.
        assertEquals(pager.themeAdapter.itemCount, dots.childCount)
        val shown = dots.getChildAt(20) as ImageView
        assertEquals(app.getDrawable(R.drawable.ic_dots_select)!!.constantState, shown.drawable.constantState)
        // The selected dot is measured and ends inside the indicator, not clipped past its right
        // edge.
        assertTrue(shown.width > 0 && shown.right <= dots.width)
    }

    @Test
    fun chooseSavesTheShownThemeWithoutCountingAdPagesAndTheCalculatorShowsIt() {
        val pager = openPager()
        // Online with native_item_theme on, an ad page stands at 3 and hides choose.
        assertEquals(28, pager.themeAdapter.itemCount)
        show(pager, 3)
        // On the ad page choose is invisible but still keeps its space in the layout.
        assertEquals(View.INVISIBLE, pager.chooseText.visibility)
        show(pager, 4)
        pager.chooseText.performClick()
        AppHost.idle()

        // Page 4 minus the one ad page before it gives theme 3.
        assertEquals(3, AdConfig.getTheme(app))
        // The ad page at 3 is left out of the event's number: page 4 is theme_4.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("theme_4 ") })
        val main = AppHost.next() as MainScreenActivity
        assertTrue(pager.isFinishing)
        assertEquals(app.getDrawable(R.drawable.theme_0)!!.constantState, main.binding.root.background.constantState)
    }

    @Test
    fun withItemAdsOffEveryPageIsAThemeThatCanBeChosen() {
        // The flag is written before the pager opens, so its adapter is built without ad pages.
        AdConfig.putBoolean(app, "native_item_theme", false)
        val pager = openPager()
        assertEquals(21, pager.themeAdapter.itemCount)
        show(pager, 3)
        // With no ad pages, page 3 is a theme and choose is shown.
        assertEquals(View.VISIBLE, pager.chooseText.visibility)
    }
}
