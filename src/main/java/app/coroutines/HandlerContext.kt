@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher MainHandlerFactory builds on a Handler: it posts each block, and a delay posts a
 * ResumeRunnable that RemoveCallbacksHandler takes back when the continuation is cancelled.
 */
public class HandlerContext(val handler: Handler) : HandlerDispatcher() {
    override val immediate: HandlerContext
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = ResumeRunnable(continuation as CancellableContinuationImpl<Unit>, this)
        if (handler.postDelayed(block, timeMillis)) {
            continuation.invokeOnCancellation(RemoveCallbacksHandler(this, block))
        }
    }
}
