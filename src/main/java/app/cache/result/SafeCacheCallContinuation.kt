package app.cache.result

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
