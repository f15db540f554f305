package app.history

import androidx.lifecycle.LiveData
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity

interface HistoryDao {
    fun getHistory(): LiveData<List<HistoryEntity>> // Returns a 'LiveData' list of 'HistoryEntity'

    /**
     * insert blocks the caller, unlike the suspending delete calls.
     */
    fun insert(history: HistoryEntity)

    suspend fun deleteEntry(id: String)

    suspend fun deleteBefore(timestamp: Long)

    suspend fun deleteAll()
}
