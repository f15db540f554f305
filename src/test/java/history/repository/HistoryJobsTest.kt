/*
 * Exercises history storage through the view models that the app's factory builds, on a real Room
 * database, under a plain Application. Each test builds its own AppComponent and ViewModelStore;
 * writes go through MainViewModel or its repository, and reads come from HistoryViewModel's
 * LiveData, awaited by running the main looper until a predicate holds. After each test the store
 * is cleared and the database is closed.
 */
package history.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.AppComponent
import app.model.History
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.prefs.ReminderInterval

/** The history jobs through the view models the screens get from the app's factory, on real Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryJobsTest {
    /**
     * The component is built by hand from the Robolectric application, since the test runs under a
     * plain Application.
     */
    private val component = AppComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    private val store = ViewModelStore()

    /**
     * All calls share one store, so asking twice for the same type within a test returns the same
     * view model.
     */
    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(store, component.provideFactory())[type]

    // Observes like a screen and runs the main looper until a value passes check.
    private fun <T> LiveData<T>.awaitValue(check: (T) -> Boolean): T {
        var seen: T? = null
        val observer = Observer<T> { seen = it }
        observeForever(observer)
        try {
            // Up to 500 rounds of idling and a 10 ms sleep, about five seconds, let background
            // work finish and its posted values reach the observer.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                // This return leaves awaitValue from inside the inline repeat as soon as a value
                // passes.
                seen?.let { if (check(it)) return it }
                Thread.sleep(10)
            }
            throw AssertionError("last value: $seen")
        } finally {
            // The observer is removed whether a value passed or the wait timed out.
            removeObserver(observer)
        }
    }

    private fun expressions(check: (List<String>) -> Boolean) =
        model(HistoryViewModel::class.java).historyLiveData.awaitValue { rows -> check(rows.map { it.expression }) }
            .map { it.expression }

    @After
    fun close() {
        // Clearing the store ends the view models, and closing the database leaves the next test's
        // component to open its own.
        store.clear()
        component.databaseProvider.get().close()
    }

    @Test
    fun savedCalculationsAreReadBackNewestFirst() {
        val main = model(MainViewModel::class.java)
        main.insertHis(History(1_000L, "1+1", "2"))
        main.insertHis(History(2_000L, "2×3", "6"))
        // The entry at 2,000 ms is newer than the one at 1,000 ms, so 2×3 comes first.
        assertEquals(listOf("2×3", "1+1"), expressions { it.size == 2 })
    }

    @Test
    fun deletingOneEntryKeepsTheOthers() {
        runBlocking {
            model(MainViewModel::class.java).historyRepository.saveHistory(History(1_000L, "1+1", "2"))
            model(MainViewModel::class.java).historyRepository.saveHistory(History(2_000L, "2×3", "6"))
        }
        // The entry is deleted by its expression text.
        model(HistoryViewModel::class.java).deleteHistoryItem("1+1")
        assertEquals(listOf("2×3"), expressions { it == listOf("2×3") })
    }

    @Test
    fun deletingAllEmptiesTheHistory() {
        runBlocking { model(MainViewModel::class.java).historyRepository.saveHistory(History(1_000L, "1+1", "2")) }
        model(HistoryViewModel::class.java).deleteAllHistory()
        assertEquals(emptyList<String>(), expressions { it.isEmpty() })
    }

    @Test
    fun openingHistoryDeletesEntriesOlderThanTheAutoDeleteDays() {
        // Seven-day auto delete is set first; the history view model is only created later, in
        // expressions, when it drops the 8-day entry and keeps the 6-day one.
        model(SettingsViewModel::class.java).autoDelete(ReminderInterval.SEVEN_DAYS)
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        runBlocking {
            val repository = model(MainViewModel::class.java).historyRepository
            repository.saveHistory(History(now - 8 * day, "8 days", "8"))
            repository.saveHistory(History(now - 6 * day, "6 days", "6"))
        }
        assertEquals(listOf("6 days"), expressions { it.size == 1 })
    }
}
