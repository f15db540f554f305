/*
 * Checks that AdConfig reads ad settings from stored values, falls back to remote defaults when
 * nothing is stored, and spaces interstitials by the stored interval. Values are written both
 * through AdConfig and straight into the remote_fill preferences, and the reads pick up either.
 */
package settings.prefs

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun flagsReadWhatTheSplashStoredElseTheRemoteDefaults() {
        // Nothing is stored yet, so these three reads give the defaults.
        assertTrue(AdConfig.isEnabled(context, "native_home"))
        assertEquals("case_1", AdConfig.getString(context, "remote_update_intro"))
        assertEquals(30L, AdConfig.getLong(context, "interval_between_interstitial"))

        AdConfig.putBoolean(context, "native_home", false)
        AdConfig.putValue(context, "remote_update_intro", "case_2")
        // Written straight into remote_fill, which shows getLong reads that file.
        context.getSharedPreferences("remote_fill", 0).edit().putLong("interval_between_interstitial", 5).apply()
        assertFalse(AdConfig.isAdEnabled(context, "native_home"))
        assertEquals("case_2", AdConfig.getString(context, "remote_update_intro"))
        assertEquals(5L, AdConfig.getLong(context, "interval_between_interstitial"))
    }

    @Test
    fun interstitialsAreSpacedByTheRemoteInterval() {
        // Idling the main looper's shadow for a duration moves the clock the interval check reads.
        val clock = shadowOf(Looper.getMainLooper())
        val prefs = context.getSharedPreferences("remote_fill", 0)
        // commit writes synchronously, so the new interval is in place before the check.
        prefs.edit().putLong("interval_between_interstitial", 0).commit()
        // With an interval of 0, an interstitial may show at once.
        assertTrue(AdConfig.canShowInter(context))
        prefs.edit().putLong("interval_between_interstitial", 30).commit()
        clock.idleFor(Duration.ofSeconds(29))
        // With 30 s set, 29 s after the first allowed check is still too soon.
        assertFalse(AdConfig.canShowAds(context))
        clock.idleFor(Duration.ofSeconds(1))
        // One more second reaches the full 30 s, so showing is allowed again.
        assertTrue(AdConfig.canShowInter(context))
    }
}
