/*
 * Keeps the calculator history for the history screen: the entries come as LiveData from the
 * repository's cache, and the companion turns History records into adapter rows grouped by day
 * label. Creating the view model reads the saved auto-delete interval and, unless it is switched
 * off, starts a coroutine that removes entries older than that many days. The auto-delete and both
 * delete methods run in viewModelScope, so they stop when the view model is cleared and never
 * block the caller.
 */
package com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import history.repository.HistoryRepository

import settings.prefs.PreferenceStore
import settings.prefs.ReminderInterval

import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity

import app.model.History
import app.model.HistoryAdapterItem

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class HistoryViewModel(
    val appPreference: PreferenceStore,
    val historyRepository: HistoryRepository
) : ViewModel() {

    /**
     * If the cache throws while building the query, an empty MutableLiveData with no value is used
     * instead, so observers never receive a list.
     */
    val historyLiveData: LiveData<List<HistoryEntity>> = try {
        historyRepository.cache.getHistory()
    } catch (e: Exception) {
        val className = HistoryRepository::class.java.simpleName
        e.message
        MutableLiveData()
    }
    companion object {
        @JvmStatic
        fun formatDate(timeInMillis: Long): String {
            val calendar = Calendar.getInstance().apply {
                this.timeInMillis = timeInMillis
            }

            val today = Calendar.getInstance()
            // The day before today, also across the start of a month or a year.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }

            val targetDay = calendar.get(Calendar.DAY_OF_YEAR)
            val targetYear = calendar.get(Calendar.YEAR)

            return when {
                // Year and day of year must both match, since day of year alone would also match
                // the same date in another year.
                today.get(Calendar.YEAR) == targetYear && today.get(Calendar.DAY_OF_YEAR) == targetDay -> {
                    "Today"
                }
                yesterday.get(Calendar.YEAR) == targetYear && yesterday.get(Calendar.DAY_OF_YEAR) == targetDay -> {
                    "Yesterday"
                }
                else -> {
                    // Older dates use the default locale's date style.
                    DateFormat.getDateInstance().format(Date(timeInMillis))
                }
            }
        }

        @JvmStatic
        fun buildHistoryItems(
            historyList: List<History>
        ): ArrayList<HistoryAdapterItem> {
            val allItems = ArrayList<HistoryAdapterItem>()
            var lastDate = ""

            for (index in historyList.indices) {
                val currentDate = formatDate(historyList[index].date)
                // Flags compare labels of neighbouring items only, so equal dates must be adjacent
                // in the input. Labels Today, Today, Yesterday give isPrevSame false, true,
                // false and isNextSame true, false, false.
                val isSameDateAsPrevious = currentDate == lastDate
                // The index check keeps the last item from reading past the end. The last item
                // always has isNextSame false.
                val isSameDateAsNext = index < historyList.lastIndex &&
                        formatDate(historyList[index + 1].date) == currentDate

                allItems.add(
                    HistoryAdapterItem(
                        date = currentDate,
                        expression = historyList[index].expression,
                        result = historyList[index].result,
                        isPrevSame = isSameDateAsPrevious,
                        isNextSame = isSameDateAsNext
                    )
                )
                lastDate = currentDate
            }

            return allItems
        }
    }

    init {

        // A missing preference reads as -1, and a saved value that matches no ReminderInterval
        // falls back to NEVER.
        val savedDays = appPreference.getInt(-1, "app_history_auto_delete")

        val selected = ReminderInterval.values()
            .firstOrNull { it.days == savedDays }
            ?: ReminderInterval.NEVER

        val intervalDays = selected.days

        // -1 turns automatic deletion off
        if (intervalDays != -1) {
            // The 24L makes the product Long, so long intervals do not overflow Int; 7 days gives
            // a cutoff 604,800,000 ms before now.
            val cutoffTime = System.currentTimeMillis() - (intervalDays * 24L * 60L * 60L * 1000L)
            viewModelScope.launch {
                try {
                    historyRepository.deleteHistoryBefore(cutoffTime)
                } catch (e: Exception) {
                    // A failed cleanup is only logged and the view model is still created.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Matches entries by their expression text, and the call returns before the deletion finishes.
     */
    fun deleteHistoryItem(expression: String) {
        viewModelScope.launch { historyRepository.deleteHistory(expression) }
    }

    fun deleteAllHistory() {
        viewModelScope.launch { historyRepository.clearHistory() }
    }
}
