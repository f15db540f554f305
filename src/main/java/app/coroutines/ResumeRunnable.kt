@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlinx.coroutines.CancellableContinuation as i_2
import kotlinx.coroutines.CancellableContinuationImpl as j_2

/**
 * Each run passes the HandlerContext and Unit to the continuation.
 */
public class ResumeRunnable(
    continuation: j_2<Unit>,
    val block: HandlerContext
) : Runnable {
    val continuation: i_2<Unit> = continuation

    override fun run() {
        with(continuation) { block.resumeUndispatched(Unit) }
    }
}
