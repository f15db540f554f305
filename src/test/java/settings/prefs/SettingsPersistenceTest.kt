/*
 * Tests that settings outlive the view model that wrote them. One instance from fresh writes
 * through its setters, then a separate instance must report the same values, and MainViewModel
 * must read what SettingsViewModel stored. Because no instance is shared, a value held only in
 * memory fails.
 */
package settings.prefs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.AppComponent
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each setting is written by one view model and read back by a fresh one, as a reopened screen reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPersistenceTest {
    /**
     * Each call creates a new ViewModelStore, so the provider never returns an earlier instance.
     * The factory comes from an AppComponent built on the Robolectric application, so every
     * instance shares one app context.
     */
    private fun <T : ViewModel> fresh(type: Class<T>): T =
        ViewModelProvider(ViewModelStore(), AppComponent(ApplicationContextModule(RuntimeEnvironment.getApplication())).provideFactory())[type]

    @Test
    fun settingsScreenChoicesAreStoredAndReadBack() {
        fresh(SettingsViewModel::class.java).apply {
            updateAnswerPrecision(3)
            setNumberSeparator(NumberSeparator.INDIAN)
            setSmartCalculation(false)
            autoDelete(ReminderInterval.THIRTY_DAYS)
        }
        val settings = fresh(SettingsViewModel::class.java)
        assertEquals(3, settings.precisionLiveData.value)
        assertEquals(NumberSeparator.INDIAN, settings.numberSeparatorLiveData.value)
        assertEquals(false, settings.smartCalculationLiveData.value)
        assertEquals(ReminderInterval.THIRTY_DAYS, settings.autoDeleteLiveData.value)
        // The calculator reads the separator and precision from the same store.
        assertEquals(NumberSeparator.INDIAN, fresh(MainViewModel::class.java).getNumberSeparator())
        // Reads the raw key app_answer_precision through appPreference, so the key that
        // updateAnswerPrecision writes is pinned down as well.
        assertEquals(3, fresh(MainViewModel::class.java).appPreference.getInt(6, "app_answer_precision"))
    }

    @Test
    fun angleAndMemoryAreStoredAndReadBack() {
        fresh(MainViewModel::class.java).apply {
            setAngleType(AngleType.RAD)
            saveMemoryValue("5.0")
        }
        val main = fresh(MainViewModel::class.java)
        // The angle is set as the enum AngleType.RAD but read back as the string "RAD".
        assertEquals("RAD", main.getAngleType())
        assertEquals("5.0", main.appPreference.getString("app_memory_store", ""))
    }

    @Test
    fun memoryKeepsItsValueWhenGivenNoNumber() {
        val main = fresh(MainViewModel::class.java)
        // "-2.5E-4" shows that a negative number in exponent form is kept; "Error" is then not a
        // number, so the earlier value must stay.
        main.saveMemoryValue("-2.5E-4")
        main.saveMemoryValue("Error")
        assertEquals("-2.5E-4", main.appPreference.getString("app_memory_store", ""))
    }
}
