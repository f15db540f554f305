/*
 * Keeps currency-screen state as LiveData (selected currency, index starting at -1) plus a change
 * flag, and reads the number separator from preferences.
 */
package com.calculator.simplecalculator.basiccalculator.ui.currency.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Currency
import settings.prefs.NumberSeparator
import settings.prefs.PreferenceStore
import history.repository.HistoryRepository

class CurrencyViewModel(
    private val appPreference: PreferenceStore,
    historyRepository: HistoryRepository
) : ViewModel() {

    val currentCurrency = MutableLiveData<Currency?>()
    val currentIndex = MutableLiveData(-1)
    var hasChanged = false

    fun getNumberSeparator(): NumberSeparator {
        val key = appPreference.getString(
            "app_number_separator",
            NumberSeparator.INTERNATIONAL.name
        )
        // A stored name that matches no enum constant falls back to INTERNATIONAL, the same value
        // used when nothing is stored.
        return NumberSeparator.values().firstOrNull { it.name == key }
            ?: NumberSeparator.INTERNATIONAL
    }

}
