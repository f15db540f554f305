@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.Delay as m0_2
import kotlinx.coroutines.DisposableHandle as v0_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as v1_2
import kotlin.coroutines.CoroutineContext

public abstract class HandlerDispatcher: v1_2(), m0_2 {

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): v0_2 {
        // All three arguments go unchanged to the superclass implementation.
        return super.invokeOnTimeout(timeMillis, block, context)
    }
}
