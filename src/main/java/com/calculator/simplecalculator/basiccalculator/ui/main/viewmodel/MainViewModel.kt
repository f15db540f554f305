/*
 * Holds calculator-screen state and passes settings, memory and launch tracking to PreferenceStore
 * and history saves to HistoryRepository. Getters fall back to defaults when a key is missing, and
 * history writes run asynchronously in viewModelScope.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.History
import calc.CalculatorUtils
import history.repository.HistoryRepository
import settings.prefs.AngleType
import settings.prefs.NumberSeparator
import settings.prefs.PreferenceStore
import kotlinx.coroutines.launch

class MainViewModel(
    val appPreference: PreferenceStore,
    val historyRepository: HistoryRepository
) : ViewModel() {

    var lastExpression = ""
    var fromResult = false
    val resultLiveData = MutableLiveData<String>()
    /**
     * Starts at -1 rather than null, so an observer gets a value as soon as it attaches.
     */
    val errorLiveData = MutableLiveData(-1)

    fun setAngleType(angleType: AngleType) {
        appPreference.putString("app_angle_type", angleType.name)
    }

    fun getAngleType(): String {
        return appPreference.getString("app_angle_type", "DEG")
    }

    fun getNumberSeparator(): NumberSeparator {
        val separatorName =
            appPreference.getString("app_number_separator", NumberSeparator.INTERNATIONAL.name)
        // A stored name that matches no constant also falls back to INTERNATIONAL, where valueOf
        // would throw.
        return NumberSeparator.values().find { it.name == separatorName } ?: NumberSeparator.INTERNATIONAL
    }

    fun saveMemoryValue(value: String) {
        // Invalid input is dropped silently, and any earlier stored memory value stays.
        if (CalculatorUtils.isValidNumber(value)) {
            appPreference.putString("app_memory_store", value)
        }
    }

    fun insertHis(history: History) {
        // A save still pending when the ViewModel is cleared is cancelled with viewModelScope.
        viewModelScope.launch { historyRepository.saveHistory(history) }
    }

    fun getLaunchCount(): Long = appPreference.getLong("app_launch_count")

    fun setLaunchCount(count: Long) {
        // putLong takes the value before the key, the reverse of putString.
        appPreference.putLong(count, "app_launch_count")
    }

    fun getLastLaunchDay(): Long = appPreference.getLong("app_last_launch_day")

    fun setLastLaunchDay(time: Long) {
        appPreference.putLong(time, "app_last_launch_day")
    }
}
