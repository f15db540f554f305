/*
 * Holds either a successful response or a failure message, which may be null.
 */
package app.cache.result

sealed class CacheResult<out T> {
    data class Success<out T>(val response: T) : CacheResult<T>()
    data class Failure(val message: String?) : CacheResult<Nothing>()
}
