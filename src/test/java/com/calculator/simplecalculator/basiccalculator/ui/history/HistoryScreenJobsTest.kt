/*
 * Checks the history screen on the app's real Room database. Rows go in through the DAO before the
 * screen opens, and the RecyclerView's laid-out children are read back as text a user would see.
 * The tests cover the auto-delete cutoff and the day headers, handing an entry back to the
 * calculator, long-press delete, clearing everything with the trash item, and the three ways back.
 * One test moves the default time zone, so restoreZone puts the saved zone back after every test.
 */
package com.calculator.simplecalculator.basiccalculator.ui.history

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.calculator.simplecalculator.basiccalculator.AppHost
import com.calculator.simplecalculator.basiccalculator.Finger.tap
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The history screen's jobs, started and tapped as the app does it, on the app's own Room database. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000
    /**
     * Captured when the test instance is built, before any test changes the zone.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * The inserts run on Dispatchers.IO inside runBlocking, so they are done before the screen
     * opens, and they stay off the main thread, where Room refuses queries by default.
     */
    private fun save(vararg rows: HistoryEntity) =
        runBlocking(Dispatchers.IO) { rows.forEach(app.appComponent.databaseProvider.get().historyDao()::insert) }

    private fun open() = AppHost.start(Intent(app, HistoryScreenActivity::class.java)) as HistoryScreenActivity

    /**
     * Lists only the children laid out on screen, not every adapter item.
     */
    private fun rows(history: HistoryScreenActivity) =
        history.binding.recyclerView.let { list -> (0 until list.childCount).map(list::getChildAt) }

    /** What a row shows: its day header when shown, the expression and "=result". */
    private fun shown(row: View) = listOf(R.id.date, R.id.expression, R.id.result)
        .map { row.findViewById<TextView>(it) }.filter { it.isShown }.joinToString(" ") { it.text }

    /**
     * Tests whether the trash menu item is visible; it is shown only while entries exist.
     */
    private fun trashShown(history: HistoryScreenActivity) =
        history.binding.toolbar.menu.findItem(R.id.history_trash).isVisible

    @Test
    fun openingDeletesEntriesPastTheAutoDeleteDaysAndListsTheRestNewestFirstUnderDayHeaders() {
        // A zone in which today is the first of a month, so that yesterday is in the month before.
        val now = System.currentTimeMillis()
        val utc = LocalDate.now(ZoneOffset.UTC)
        // Takes the nearer first of a month: on the 20th in UTC that is the first of next month,
        // on the 10th the first of this month. This keeps the offset within about 16 days, well
        // inside an Int of milliseconds, whose limit is about 24.8 days.
        val first = (if (utc.dayOfMonth > 15) utc.plusMonths(1) else utc).withDayOfMonth(1)
        // The raw offset is noon on that first minus now, so local time now reads as noon on the
        // first.
        TimeZone.setDefault(SimpleTimeZone((first.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli() - now).toInt(), "first"))
        // Computed after the zone change, so yesterday falls on the last day of the previous
        // month.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        // With auto-delete set to 90 days, opening must drop the 100-day-old entry and keep the
        // 30-day-old one.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putInt("app_history_auto_delete", 90).commit()
        save(HistoryEntity("9-4", "5", now - 30 * day), HistoryEntity("12×3", "36", now),
            HistoryEntity("2+2", "4", now - 100 * day), HistoryEntity("7+8", "15", yesterday), HistoryEntity("1+1", "2", now - 1000))

        val history = open()

        val older = DateFormat.getDateInstance().format(Date(now - 30 * day))
        // Rows are newest first. "1+1", at now minus one second, shares Today's header, so it
        // shows no date. Yesterday still reads "Yesterday" across the month boundary, and the
        // 30-day-old entry carries the locale's date format.
        assertEquals(listOf("Today 12×3 =36", "1+1 =2", "Yesterday 7+8 =15", "$older 9-4 =5"), rows(history).map(::shown))
        assertTrue(trashShown(history))
    }

    @Test
    fun tappingAnEntryReturnsToTheCalculatorWithItsExpression() {
        // Built through Robolectric so that the test can pause, stop and later restart the
        // calculator itself.
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        AppHost.idle()
        save(HistoryEntity("12×3", "36", System.currentTimeMillis()))
        shadowOf(main.get()).clickMenuItem(R.id.history)
        // The calculator is stopped while history is in front; the tapped expression must be in
        // place once it is restarted and resumed.
        main.pause().stop()
        val history = AppHost.next() as HistoryScreenActivity

        tap(rows(history).single())

        assertTrue(history.isFinishing)
        main.restart().resume()
        assertEquals("12×3", main.get().binding.inputPanel.expression.text.toString())
    }

    @Test
    fun longPressDeleteRemovesThatEntry() {
        val now = System.currentTimeMillis()
        save(HistoryEntity("1+1", "2", now - 1000), HistoryEntity("12×3", "36", now))
        val history = open()

        // Index 1 is the older "1+1" row, since the newest row comes first.
        rows(history)[1].performLongClick()
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The Delete item is found by its label in the dialog's list rather than by its position,
        // then fired with performItemClick.
        menu.performItemClick(null, (0 until menu.count).first { menu.adapter.getItem(it).toString() == "Delete" }, 0)
        // Idling lets the deletion reach the database and the list before the rows are read again.
        AppHost.idle()

        assertEquals(listOf("Today 12×3 =36"), rows(history).map(::shown))
    }

    @Test
    fun trashAsksThenDeletesAllAndHides() {
        save(HistoryEntity("12×3", "36", System.currentTimeMillis()))
        val history = open()

        tap(history.binding.toolbar.findViewById<View>(R.id.history_trash))
        assertTrue(history.deleteDialog!!.isShowing)
        // Confirming with btnExit clears everything: the dialog closes, the empty state replaces
        // the list and the trash item hides.
        tap(history.deleteDialog!!.findViewById(R.id.btnExit))

        assertFalse(history.deleteDialog!!.isShowing)
        assertTrue(history.binding.emptyState.isShown)
        assertFalse(history.binding.recyclerView.isShown)
        assertFalse(trashShown(history))
    }

    @Test
    fun backTheToolbarArrowAndTheEmptyStateReturnToTheCalculator() {
        val history = open()
        assertTrue(history.binding.emptyState.isShown)
        assertFalse(trashShown(history))
        // The toolbar's navigation arrow is taken as its first ImageButton child.
        val arrow = (0 until history.binding.toolbar.childCount).map(history.binding.toolbar::getChildAt).first { it is ImageButton }

        history.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        history.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // nextStartedActivity is read after each action, so the list holds one start for each of
        // the three, with null where an action started nothing.
        val started = mutableListOf(shadowOf(app).nextStartedActivity)
        tap(arrow)
        started += shadowOf(app).nextStartedActivity
        tap(history.binding.emptyState)
        started += shadowOf(app).nextStartedActivity

        assertEquals(List(3) { MainScreenActivity::class.java.name }, started.map { it?.component?.className })
        assertTrue(history.isFinishing)
    }
}
