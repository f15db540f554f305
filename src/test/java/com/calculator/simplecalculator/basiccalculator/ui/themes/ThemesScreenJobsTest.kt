/*
 * Checks the theme grid reached from settings: choosing a tile saves its position through AdConfig
 * and the calculator opened next paints that theme, back leaves without saving, and a grid opened
 * from the intro hides back. AppHost starts screens and hands over the next one started. tile
 * scrolls the recycler before reading, so the holder at that position exists.
 */
package com.calculator.simplecalculator.basiccalculator.ui.themes

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.Finger.tap
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.prefs.AdConfig

@RunWith(RobolectricTestRunner::class)
class ThemesScreenJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tile(grid: ThemesScreenActivity, position: Int): View {
        grid.themesRecycler.scrollToPosition(position)
        // Idling lets the scroll lay out; until then findViewHolderForAdapterPosition can return
        // null for an off-screen position.
        AppHost.idle()
        return grid.themesRecycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openGridFromSettings(): ThemesScreenActivity {
        // The grid is reached through the colour card, as a user would reach it, so that entry
        // path is what gets tested.
        val settings = AppHost.start(Intent(app, SettingsScreenActivity::class.java)) as SettingsScreenActivity
        tap(settings.binding.colorCard)
        return AppHost.next() as ThemesScreenActivity
    }

    @Test
    fun aTappedTileIsMarkedAndChooseShowsItOnTheCalculator() {
        val grid = openGridFromSettings()
        assertEquals(21, grid.themeAdapter.itemCount)
        tap(tile(grid, 13))
        // The tapped tile is marked by a plain background in the primary colour.
        assertEquals(app.getColor(R.color.primary), (tile(grid, 13).background as ColorDrawable).color)
        tap(grid.chooseButton)

        // The saved theme is the tile's adapter position, 13.
        assertEquals(13, AdConfig.getTheme(app))
        val main = AppHost.next() as MainScreenActivity
        assertTrue(grid.isFinishing)
        // Place 13 is theme_9 on both pickers; its code takes the grey undo icon.
        assertEquals(app.getDrawable(R.drawable.theme_9)!!.constantState, main.binding.root.background.constantState)
        assertEquals(app.getDrawable(R.drawable.ic_undo_select_svg_grey_2)!!.constantState, main.binding.buttonMenu.background.constantState)
    }

    @Test
    fun backReturnsToTheCalculatorAndTheNextVisitStartsAtTheFirstTile() {
        val grid = openGridFromSettings()
        assertEquals(View.VISIBLE, grid.backButton.visibility)
        tap(tile(grid, 5))
        // Tile 5 was tapped, but back leaves without choosing, so nothing is saved.
        tap(grid.backButton)
        assertTrue(AppHost.next() is MainScreenActivity)

        val again = openGridFromSettings()
        tap(again.chooseButton)
        // The new grid starts selected at the first tile, so choose saves 0.
        assertEquals(0, AdConfig.getTheme(app))
    }

    @Test
    fun fromTheIntroBackIsHiddenAndLeavesTheApp() {
        // The IntroScreen extra marks the grid as opened from the intro.
        val grid = AppHost.start(Intent(app, ThemesScreenActivity::class.java).putExtra("IntroScreen", 1)) as ThemesScreenActivity
        assertEquals(View.GONE, grid.backButton.visibility)
        grid.onBackPressed()
        assertTrue(grid.isFinishing)
    }
}
