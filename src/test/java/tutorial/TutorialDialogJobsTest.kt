/*
 * Drives the first-use tutorial dialog of MainScreenActivity through its views. It pages forward
 * and back, checks which buttons show, then ends the tutorial by either the start button or the
 * close icon, and each way must clear the first-use flag and remove the dialog.
 */
package tutorial

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.Finger.tap
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tutorial the calculator opens on first use: paging with next and back; start or close end first use. */
@RunWith(RobolectricTestRunner::class)
class TutorialDialogJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The calculator on first use, and the tutorial it shows, paged to its last page by next. */
    private fun tutorialOnItsLastPage(): TutorialDialog {
        // Launching the activity on a fresh Robolectric app counts as first use; single() fails if
        // no tutorial dialog, or more than one, is attached.
        val main = AppHost.start(Intent(app, MainScreenActivity::class.java)) as AppCompatActivity
        val tutorial = main.supportFragmentManager.fragments.filterIsInstance<TutorialDialog>().single()
        val binding = tutorial.binding
        assertEquals(0, binding.vpTutorial.currentItem)
        // On page 0 the back button is hidden but keeps its space, as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, binding.tvBack.visibility)
        tap(binding.tvNext)
        assertEquals(1, binding.vpTutorial.currentItem)
        tap(binding.tvBack)
        assertEquals(0, binding.vpTutorial.currentItem)
        tap(binding.tvNext)
        tap(binding.tvNext)
        assertEquals(2, binding.vpTutorial.currentItem)
        assertEquals(View.VISIBLE, binding.tvStarted.visibility)
        return tutorial
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; a missing flag reads as true, so only a stored false shows
     * first use has ended.
     */
    private fun firstUse() = app.getSharedPreferences("data", 0).getBoolean("isFirstUseApp", true)

    @Test
    fun pagesWithNextAndBackAndGetStartedEndsFirstUse() {
        val tutorial = tutorialOnItsLastPage()
        tap(tutorial.binding.tvStarted)
        assertFalse(firstUse())
        assertFalse(tutorial.isAdded)
    }

    @Test
    fun closeEndsFirstUse() {
        val tutorial = tutorialOnItsLastPage()
        tap(tutorial.binding.ivClose)
        assertFalse(firstUse())
        assertFalse(tutorial.isAdded)
    }
}
