package app.coroutines

import bg.m0_2
import bg.v0_2
import bg.v1_2
import kotlin.coroutines.CoroutineContext

public abstract class HandlerDispatcher: v1_2(), m0_2 {

    override fun i(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): v0_2 {
        // All three arguments go unchanged to the superclass implementation.
        return super.i(timeMillis, block, context)
    }
}
