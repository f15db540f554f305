/*
 * Checks the about screen through its real views, with each test starting its own copy from the
 * same intent. The version line is built from the package manager's version name. Tapping the
 * privacy card must fire an ACTION_VIEW intent whose data names the privacy page. The toolbar's
 * navigation button must finish the screen and lead on to the calculator.
 */
package com.calculator.simplecalculator.basiccalculator.ui.about

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreenJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The about screen as the calculator's menu and the settings screen start it. */
    private fun about() = AppHost.start(Intent(app, AboutScreenActivity::class.java))

    @Test
    fun showsTheAppVersionAndThePrivacyCardOpensThePrivacyPage() {
        val about = about()
        // The expected version is read from the installed package, so the assertion holds whatever
        // version the build carries.
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("Version: $versionName", about.findViewById<TextView>(R.id.version).text.toString())

        about.findViewById<View>(R.id.privacyCard).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The check only asks that the page name appears somewhere in the URI, so the host part
        // can change without breaking it.
        assertTrue(page.dataString!!.contains("Privacy-Policy.html"))
    }

    @Test
    fun toolbarBackReturnsToTheCalculator() {
        val about = about()
        val toolbar = about.findViewById<MaterialToolbar>(R.id.toolbar)
        // The navigation button is reached as the toolbar's first ImageButton child; first throws
        // if the toolbar has none.
        toolbar.children.first { it is ImageButton }.performClick()
        assertTrue(about.isFinishing)
        assertTrue(AppHost.next() is MainScreenActivity)
    }
}
