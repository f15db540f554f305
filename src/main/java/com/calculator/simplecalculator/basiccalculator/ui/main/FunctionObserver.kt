/*
 * Adapts a Kotlin (T) -> Unit function into a LiveData Observer that forwards each value. Equality
 * and hash follow the wrapped function, so separate wrappers of one function match.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T): Unit =
        function(value);

    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && (other is FunctionAdapter) && (function == other.functionDelegate)

    override fun hashCode(): Int =
        function.hashCode();
}
