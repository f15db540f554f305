package com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import calc.CalculatorUtils
import history.repository.HistoryRepository
import settings.prefs.AngleType
import settings.prefs.NumberSeparator
import settings.prefs.PreferenceStore

/**
 * Reads and writes calculator preferences (angle type, number separator, memory) through
 * PreferenceStore; history is reached via historyRepository.
 */
class MainViewModel(
    val appPreference: PreferenceStore,
    val historyRepository: HistoryRepository
) : ViewModel() {

    var memoryValue = ""
    var flag = false
    val memoryLiveData = u_2<String>()
    val indexLiveData = u_2(-1)

    fun setAngleType(angleType: AngleType) {
        appPreference.putString2("app_angle_type", angleType.name)
    }

    fun getAngleType(): String {
        // Falls back to "DEG" while no angle type has been stored.
        return appPreference.getString("app_angle_type", "DEG")
    }

    fun getNumberSeparator(): NumberSeparator {
        val separatorName =
            appPreference.getString("app_number_separator", NumberSeparator.INTERNATIONAL.name)
        // An unknown or missing name falls back to INTERNATIONAL instead of failing.
        return NumberSeparator.values().find { it.name == separatorName } ?: NumberSeparator.INTERNATIONAL
    }

    fun saveMemoryValue(value: String) {
        // An invalid value is dropped silently and the previously stored memory stays.
        if (CalculatorUtils.isValidNumber(value)) {
            appPreference.putString2("app_memory_store", value)
        }
    }
}
