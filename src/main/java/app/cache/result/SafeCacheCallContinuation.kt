package app.cache.result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs block and turns any Exception into a Failure that keeps only its message.
 */
internal suspend fun SafeCacheCallContinuation(block: suspend () -> Any?): CacheResult<Any?> {
    return try {
        CacheResult.Success(block())
    } catch (e: Exception) {
        CacheResult.Failure(e.message)
    }
}

/**
 * Runs block on dispatcher; any Exception comes back as a Failure.
 */
suspend fun safeCacheCall(dispatcher: CoroutineDispatcher, block: suspend () -> Any?): CacheResult<Any?> =
    withContext(dispatcher) { SafeCacheCallContinuation(block) }
