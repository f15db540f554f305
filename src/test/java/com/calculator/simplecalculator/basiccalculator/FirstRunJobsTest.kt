/*
 * Robolectric tests of the first-run flow. Each test starts a screen through AppHost or a bare
 * Robolectric controller and taps views with Finger. It then checks the page index, the dot row,
 * labels, visibility and the intent the screen asked to start next. Preferences in "data",
 * "remote_fill" and other files are written before a screen starts, to choose its branch.
 * nextStarted removes the intent it returns, so each test reads it once.
 */
package com.calculator.simplecalculator.basiccalculator

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.CallbackAdapter
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.welcome_back.WelcomeBackActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.prefs.AdConfig
import java.util.Date

/** The first-run screens' jobs: splash routing, the intro's buttons and dots, the loading screen, welcome back. */
@RunWith(RobolectricTestRunner::class)
class FirstRunJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tap(activity: Activity, id: Int) = Finger.tap(activity.findViewById(id))

    /**
     * Every intro starts as if opened from the splash; the pairs add int extras such as main.
     */
    private fun intro(vararg extras: Pair<String, Int>): AppIntroScreenActivity {
        val intent = Intent(app, AppIntroScreenActivity::class.java).putExtra("INTRO_FROM_SPLASH", true)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return AppHost.start(intent) as AppIntroScreenActivity
    }

    private fun page(intro: Activity) = intro.findViewById<ViewPager2>(R.id.viewPager2).currentItem

    private fun label(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The dot row's size and which dot is drawn selected. */
    private fun dots(intro: Activity): Pair<Int, Int> {
        val row = intro.findViewById<LinearLayout>(R.id.linearDots)
        // single fails unless exactly one dot shows the selected drawable; that dot's index is the
        // page it marks.
        val selected = (0 until row.childCount)
            .single { shadowOf((row.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.ic_dots_select }
        return row.childCount to selected
    }

    /**
     * Returns and removes the next intent the app asked to start, or null when there is none.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun nextAndBackMoveThroughTheFourPagesWithTheirDotsAndLabels() {
        // With default flags the intro has four pages, and the first dot is selected.
        val intro = intro()
        assertEquals(4 to 0, dots(intro))
        // Three taps reach the last page, where the next label becomes get started and the back
        // control reads "Back".
        repeat(3) { tap(intro, R.id.tv_next) }
        assertEquals(3, page(intro))
        assertEquals(4 to 3, dots(intro))
        assertEquals(app.getString(R.string.get_started), label(intro, R.id.tv_next))
        assertEquals("Back", label(intro, R.id.fabPrev))

        tap(intro, R.id.fabPrev)
        assertEquals(2, page(intro))
        assertEquals(4 to 2, dots(intro))
        assertEquals(app.getString(R.string.next), label(intro, R.id.tv_next))
        // Moving within the intro starts no other activity.
        assertNull(nextStarted())
    }

    @Test
    fun aRecreatedIntroDrawsTheDotsOfThePageItKept() {
        // A bare controller starts the intro without the splash extra. Recreating it after two
        // taps shows that the page index and its dot survive.
        val controller = Robolectric.buildActivity(AppIntroScreenActivity::class.java).setup()
        repeat(2) { tap(controller.get(), R.id.tv_next) }
        val intro = controller.recreate().get()
        AppHost.idle()
        assertEquals(2, page(intro))
        assertEquals(4 to 2, dots(intro))
    }

    @Test
    fun threePagesWithoutTheFlagAndFromTheTutorialEntryTheEndOpensTheCalculator() {
        // Storing test_intro as false in remote_fill overrides the default and leaves three pages.
        AdConfig.putBoolean(app, "test_intro", false)
        val intro = intro("main" to 1)
        assertEquals(3 to 0, dots(intro))
        repeat(2) { tap(intro, R.id.fabNext) }
        assertEquals(2, page(intro))
        tap(intro, R.id.iv_next)

        // With main set to 1, the end of the intro opens the calculator, finishes the intro and
        // records isSecondUseIntro.
        assertEquals(MainScreenActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(intro.isFinishing)
        assertTrue(intro.viewModel.prefs.getBoolean("isSecondUseIntro", false))
    }

    @Test
    fun skipShowsByItsFlagsAndLeavesForTheThemePick() {
        // On a second use with test_intro_skip set to 2, skip is hidden on the first page and
        // shows after one next.
        app.getSharedPreferences("data", 0).edit().putBoolean("isSecondUseIntro", true).commit()
        app.getSharedPreferences("remote_fill", 0).edit().putLong("test_intro_skip", 2).commit()
        val intro = intro()
        val skip = intro.findViewById<View>(R.id.btn_skip)
        assertTrue(skip.visibility != View.VISIBLE)
        tap(intro, R.id.tv_next)
        assertEquals(View.VISIBLE, skip.visibility)

        tap(intro, R.id.btn_skip)
        val themes = nextStarted()
        assertEquals(ThemesScreenActivity::class.java.name, themes.component!!.className)
        // Skip leads to the theme pick with IntroScreen set to 1.
        assertEquals(1, themes.getIntExtra("IntroScreen", 0))
    }

    @Test
    fun loadingShowsGetStartedOnceTheInterstitialAnswersAndLeadsToTheThemePick() {
        // With default flags the interstitial answers within AppHost's idle time, so get started
        // is already visible.
        val loading = AppHost.start(Intent(app, LoadingDataActivity::class.java))
        assertEquals(View.VISIBLE, loading.findViewById<View>(R.id.tv_get_started).visibility)

        tap(loading, R.id.tv_get_started)
        val themes = nextStarted()
        assertEquals(ThemesScreenActivity::class.java.name, themes.component!!.className)
        assertEquals(1, themes.getIntExtra("IntroScreen", 0))
    }

    @Test
    fun loadingWithoutTheInterstitialShowsGetStartedAfterFiveSecondsAndLeadsToTheCalculator() {
        // Turning interLoading off and setting first in dataAudio select the path without an
        // interstitial, which ends at the calculator.
        app.getSharedPreferences("remoteInterLoading", 0).edit().putBoolean("interLoading", false).commit()
        app.getSharedPreferences("dataAudio", 0).edit().putInt("first", 1).commit()
        // The activity is built without AppHost so the button can be seen invisible before any
        // time passes; idle's six seconds then cover the five-second wait.
        val loading = Robolectric.buildActivity(LoadingDataActivity::class.java).setup().get()
        val getStarted = loading.findViewById<View>(R.id.tv_get_started)
        assertEquals(View.INVISIBLE, getStarted.visibility)
        AppHost.idle()
        assertEquals(View.VISIBLE, getStarted.visibility)

        tap(loading, R.id.tv_get_started)
        assertEquals(MainScreenActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(loading.isFinishing)
    }

    @Test
    fun offlineTheSplashStillLeadsToTheLanguagePick() {
        // Clearing the active network leaves the device offline, so no ad can be requested; the
        // splash must still route onward.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = AppHost.launch()
        assertEquals(LanguageStart1Activity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aFetchedRemoteUpdateListIsAppliedWithThatFetch() {
        val splash = AppHost.launch()
        val config = FirebaseRemoteConfig.getInstance()
        // Activates a fetched config whose remote_update list turns native_item_theme off. The
        // splash's completion handler must copy it into remote_fill, so AdConfig then reads false.
        val fetched = JSONObject().put("remote_update", """[{"name": "native_item_theme", "apply": false}]""")
        config.defaultConfigsCache.put(ConfigContainer(fetched, Date(), JSONArray(), JSONObject(), 0))
        // The completion goes to a CallbackAdapter wrapping the splash, so the app's own code
        // applies the list while idle runs.
        config.fetchAndActivate().addOnCompleteListener(CallbackAdapter(splash))
        AppHost.idle()
        assertFalse(AdConfig.isAdEnabled(app, "native_item_theme"))
    }

    @Test
    fun aSecondLauncherSplashOnlyFinishes() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher)
        // Marking the activity as not the task root before setup makes it a second launcher
        // splash, which must finish without routing anywhere.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val splash = controller.setup().get()
        AppHost.idle()
        assertTrue(splash.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun backFromTheBackgroundWelcomeBackShowsAndItsLabelContinues() {
        AppHost.launch()
        // The language screen is built from the intent the splash asked for, then sent to the
        // background and brought back; returning must start WelcomeBackActivity.
        val language = Robolectric.buildActivity(LanguageStart1Activity::class.java, nextStarted()).setup()
        language.pause().stop()
        language.restart().resume()
        val welcome = AppHost.next()!!
        assertTrue(welcome is WelcomeBackActivity)

        // Continue finishes the welcome screen.
        tap(welcome, R.id.tv_continue)
        assertTrue(welcome.isFinishing)
    }
}
