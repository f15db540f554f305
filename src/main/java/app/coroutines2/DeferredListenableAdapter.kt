/*
 * Adapts a coroutine Deferred into a listenable future, and also supplies two unrelated helpers: a
 * factory for empty sorted sets and a stack-trace cleaner. To build the future, a completer and
 * the future are linked both ways, then a completion handler holding the completer and the
 * deferred is attached. The cleaner scans the frames once and remembers where each frame was last
 * seen. It then asks instancesAreSame whether the frames since that spot repeat at the current
 * position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.coroutines2

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture
import app.future.FutureCompletion
import app.future.FutureTag
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.Deferred
import java.util.TreeSet
import stacktrace.StackTraceCleaner

// Extension function to convert this deferred into a future that completes with it
public fun <T : Any> Deferred<T>.asListenableFuture(): SafeFuture<T> {
    val completer = Completer<T>()
    val future: SafeFuture<T> = SafeFuture(completer)
    // The completer is linked to the future it was built into before the handler is registered, so
    // the two are connected before any completion can arrive.
    completer.future = future
    completer.tag = FutureTag::class.java
    try {
        this.invokeOnCompletion(FutureCompletion(completer as Completer<Object>, this as Deferred<Object>))
        completer.tag = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        // If registering the handler throws, the future is failed with that exception instead of
        // staying pending, and it is still returned.
        future.delegate.setException(e)
    }
    return future
}

public class DeferredListenableAdapter : StackTraceCleaner, ObjectConstructor<Any> {

    override fun construct(): Any {
        return TreeSet<Any>()
    }

    /**
     * Each run of an identical block keeps at most ten copies. Example: frames A,B repeated 15
     * times give 30 frames. The first copy is kept frame by frame, repeats 2 to 10 are copied
     * whole, and repeats 11 to 15 are skipped, which leaves 20 frames.
     */
    override fun dedupeStackTrace(stackTrace: Array<out StackTraceElement>): Array<out StackTraceElement?> {
        val duplicatedFrames = HashMap<StackTraceElement, Int>()
        val cleanTrace = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var duplicateCount = 1
        var entriesCount = 0

        var index = 0
        while (index < stackTrace.size) {
            val element = stackTrace[index]
            val firstInstance = duplicatedFrames[element]
            val nextIndex: Int

            if (firstInstance != null && instancesAreSame(index, firstInstance, stackTrace)) {
                val length = index - firstInstance
                // further repeats of the block beyond the limit are skipped
                if (duplicateCount < 10) {
                    System.arraycopy(stackTrace, index, cleanTrace, entriesCount, length)
                    entriesCount += length
                    duplicateCount++
                }
                // Skipped repeats still advance by the block length, so their frames are never
                // looked at one by one.
                nextIndex = index + length
            } else {
                cleanTrace[entriesCount++] = stackTrace[index]
                // Any frame that does not start a repeat ends the run, so the ten-copy limit
                // starts over.
                duplicateCount = 1
                nextIndex = index + 1
            }

            // Only the block's first frame is re-recorded, at the latest copy, so the next repeat
            // is measured with the same block length.
            duplicatedFrames[element] = index

            index = nextIndex
        }

        if (entriesCount < stackTrace.size) {
            val newTrace = arrayOfNulls<StackTraceElement>(entriesCount)
            System.arraycopy(cleanTrace, 0, newTrace, 0, entriesCount)
            return newTrace
        }

        // When nothing was dropped, including for an empty trace, the input array itself is
        // returned and not a copy.
        return stackTrace
    }

    // True when the frames starting at index repeat the frames starting at firstInstance
    private fun instancesAreSame(
        index: Int,
        firstInstance: Int,
        stackTrace: Array<out StackTraceElement>
    ): Boolean {
        val length = index - firstInstance
        // A repeat that would run past the end of the trace does not count as one.
        if (index + length > stackTrace.size) {
            return false
        }
        for (offset in 0 until length) {
            if (stackTrace[firstInstance + offset] != stackTrace[index + offset]) {
                return false
            }
        }
        return true
    }

}
