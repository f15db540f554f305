package app.coroutines

import bg.i_2
import bg.j_2

/**
 * Each run passes the HandlerContext and Unit to the continuation.
 */
public class ResumeRunnable(
    continuation: j_2<Unit>,
    val block: HandlerContext
) : Runnable {
    val continuation: i_2<Unit> = continuation

    override fun run() {
        continuation.f(block, Unit)
    }
}
