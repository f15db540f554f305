/*
 * Exposes the settings screen's current values as LiveData, read from PreferenceStore when the
 * ViewModel is built, and each setter updates its LiveData before saving. Some values go through
 * PreferenceStore helpers and others write to its prefs directly with apply(), which saves
 * asynchronously.
 */
package com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import settings.prefs.NumberSeparator
import settings.prefs.PreferenceStore
import settings.prefs.ReminderInterval

class SettingsViewModel(val preferences: PreferenceStore) : ViewModel() {

    val smartCalculationLiveData = MutableLiveData(preferences.prefs.getBoolean("app_smart_calculation", true))
    val numberSeparatorLiveData = MutableLiveData(getNumberSeparator())
    val autoDeleteLiveData = MutableLiveData(getHistoryAutoDelete())
    /**
     * getInt takes the default first, so precision is 6 when unset.
     */
    val precisionLiveData = MutableLiveData(preferences.getInt(6, "app_answer_precision"))

    fun getHistoryAutoDelete(): ReminderInterval {
        val interval = preferences.getInt(-1, "app_history_auto_delete")
        // Maps the stored day count back to an interval; a count matching no interval's days gives
        // NEVER.
        return ReminderInterval.values().find { it.days == interval } ?: ReminderInterval.NEVER
    }

    fun getNumberSeparator(): NumberSeparator {
        val separatorName = preferences.getString(
            "app_number_separator",
            NumberSeparator.INTERNATIONAL.name
        )
        // Same lookup and fallback as MainViewModel.getNumberSeparator, so both screens read this
        // setting alike.
        return NumberSeparator.values().find { it.name == separatorName } ?: NumberSeparator.INTERNATIONAL
    }

    fun setSmartCalculation(enabled: Boolean) {
        smartCalculationLiveData.value = enabled
        // Same key the LiveData initializer reads, so a recreated ViewModel starts with this
        // value.
        preferences.prefs.edit().putBoolean("app_smart_calculation", enabled).apply()
    }

    fun setNumberSeparator(separator: NumberSeparator) {
        numberSeparatorLiveData.value = separator
        preferences.putString("app_number_separator", separator.name)
    }

    /**
     * Stores the interval as its day count, which HistoryViewModel reads on its next start.
     */
    fun autoDelete(interval: ReminderInterval) {
        autoDeleteLiveData.value = interval
        preferences.prefs.edit().putInt("app_history_auto_delete", interval.days).apply()
    }

    fun updateAnswerPrecision(precision: Int) {
        precisionLiveData.value = precision
        preferences.prefs.edit().putInt("app_answer_precision", precision).apply()
    }
}
