package com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import settings.prefs.NumberSeparator
import settings.prefs.PreferenceStore
import settings.prefs.ReminderInterval

class SettingsViewModel(val preferences: PreferenceStore) : ViewModel() {

    /**
     * These four values are read once at construction, so preference changes made elsewhere later
     * are not picked up here.
     */
    val smartCalculationLiveData = u_2(preferences.prefs.getBoolean("app_smart_calculation", true))
    val numberSeparatorLiveData = u_2(getNumberSeparator())
    val autoDeleteLiveData = u_2(getHistoryAutoDelete())
    /**
     * getInt takes the default first and the key second; precision defaults to 6.
     */
    val precisionLiveData = u_2(preferences.getInt(6, "app_answer_precision"))

    fun getHistoryAutoDelete(): ReminderInterval {
        val interval = preferences.getInt(-1, "app_history_auto_delete")
        // A stored day count that matches no ReminderInterval maps to NEVER, as does the -1
        // default unless an entry uses it.
        return ReminderInterval.values().find { it.days == interval } ?: ReminderInterval.NEVER
    }

    fun getNumberSeparator(): NumberSeparator {
        val separatorName = preferences.getString(
            "app_number_separator",
            NumberSeparator.INTERNATIONAL.name
        )
        return NumberSeparator.values().find { it.name == separatorName } ?: NumberSeparator.INTERNATIONAL
    }

    fun setSmartCalculation(enabled: Boolean) {
        smartCalculationLiveData.j(enabled)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.prefs.edit().putBoolean("app_smart_calculation", enabled).apply()
    }
}
