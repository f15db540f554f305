/*
 * Runnable posted to a handler that, when run, resumes the continuation with Unit on the current
 * thread without dispatching again through the HandlerContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl

public class ResumeRunnable(
    continuation: CancellableContinuationImpl<Unit>,
    val block: HandlerContext
) : Runnable {
    val continuation: CancellableContinuation<Unit> = continuation

    override fun run() {
        with(continuation) { block.resumeUndispatched(Unit) }
    }
}
