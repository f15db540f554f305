/*
 * Bridges a coroutine Deferred to a Completer-backed future: it is invoked with the Deferred's
 * completion cause and cancels, fails or sets the output future to match. In every case
 * attemptedSetting is marked first, and the completer's tag, future and cancellationFuture are
 * cleared only when the delegate accepts the outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class FutureCompletion(
    val completer: Completer<Object>,
    val source: Deferred<Object>
  ) : Function1<Throwable?, Unit> {
  override fun invoke(throwable: Throwable?) {
    if (throwable != null) {
      if (throwable is CancellationException) {
        // When a future is cancelled, we try to cancel it in our future and clear references
        completer.attemptedSetting = true
        val outputFuture = completer.future
        // References stay in place when cancel returns false, for example when the delegate has
        // already completed.
        if (outputFuture != null && outputFuture.delegate.cancel(true)) {
          completer.tag = null
          completer.future = null
          completer.cancellationFuture = null
        }
      } else {
        // Otherwise, we failed.
        completer.attemptedSetting = true
        val outputFuture = completer.future
        if (outputFuture != null && outputFuture.delegate.setException(throwable)) {
          completer.tag = null
          completer.future = null
          completer.cancellationFuture = null
        }
      }
    } else {
      // If no exception was thrown, we succeeded, so set that.
      val value = source.getCompleted()
      // getCompleted above throws if source is still active, so a null cause must only arrive
      // after source has completed normally.
      completer.attemptedSetting = true
      val outputFuture = completer.future
      if (outputFuture != null && outputFuture.delegate.set(value)) {
        completer.tag = null
        completer.future = null
        completer.cancellationFuture = null
      }
    }
    return
  }
}
