package history.repository

import app.cache.result.CacheResult
import app.cache.result.safeCacheCall
import app.history.HistoryDao
import app.model.History
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity
import kotlinx.coroutines.Dispatchers

/**
 * Every method returns Unit, so callers cannot tell whether a cache call succeeded.
 */
class HistoryRepository(
    val cache: HistoryDao
) {

    suspend fun clearHistory(){
        try {
            // Unlike the other methods, this runs on the caller's dispatcher rather than
            // Dispatchers.IO.
            cache.deleteAll()
        }catch (e: Exception){
            // failures are ignored
        }
    }

    suspend fun deleteHistory(expression: String) {
        // the outcome of the call is not acted on
        when (safeCacheCall(Dispatchers.IO) {
            cache.deleteEntry(expression)
        }) {
            is CacheResult.Failure -> Unit
            is CacheResult.Success -> Unit
        }
    }

    suspend fun deleteHistoryBefore(timeLimit: Long) {
        // the outcome of the call is not acted on
        when (safeCacheCall(Dispatchers.IO) {
            cache.deleteBefore(timeLimit)
        }) {
            is CacheResult.Failure -> Unit
            is CacheResult.Success -> Unit
        }
    }

    suspend fun saveHistory(history: History) {
        // the outcome of the call is not acted on
        when (safeCacheCall(Dispatchers.IO) {
            // The entity is built from expression, result and date, passed in that order.
            cache.insert(HistoryEntity(history.expression, history.result, history.date))
        }) {
            is CacheResult.Failure -> Unit
            is CacheResult.Success -> Unit
        }
    }
}
