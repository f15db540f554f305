/*
 * A single shared one-argument function that ignores its Boolean and returns Unit.
 */
package base

import kotlin.jvm.internal.Lambda

object BooleanNoOpLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
