/*
 * Holds the length screen's result text and error resource id as LiveData, plus the number
 * separator read from preferences.
 */
package com.calculator.simplecalculator.basiccalculator.ui.length.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import history.repository.HistoryRepository
import settings.prefs.NumberSeparator
import settings.prefs.PreferenceStore

class LengthViewModel(
    val appPreference: PreferenceStore,
    historyRepository: HistoryRepository
) : ViewModel() {

    var initialized = false
    val resultText = MutableLiveData<String>()
    /**
     * Starts at -1, which means no error.
     */
    val errorRes = MutableLiveData(-1)

    /**
     * Read again on every access; a missing key gives INTERNATIONAL through the default, and a
     * stored name that matches no enum constant also falls back to INTERNATIONAL.
     */
    val numberSeparator: NumberSeparator
        get() {
            val name = appPreference.getString("app_number_separator", NumberSeparator.INTERNATIONAL.name)
            return NumberSeparator.values().firstOrNull { it.name == name } ?: NumberSeparator.INTERNATIONAL
        }
}
