/*
 * Function type whose invoke takes a recursion scope, a value and a continuation.
 */
package app.functions

import kotlin.coroutines.Continuation

interface ParameterizedFunction3<P1, P2, P3, R> :
    Function<R>{
    fun invoke(scope: DeepRecursiveScope<*, *>, value: Any?, continuation: Continuation<*>): Any?
}
