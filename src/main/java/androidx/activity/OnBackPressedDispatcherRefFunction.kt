/*
 * Bound function reference that, when invoked with no arguments, makes its OnBackPressedDispatcher
 * receiver refresh its enabled callbacks; the constructor arguments pass straight to
 * FunctionReferenceImpl as name, signature and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INCONSISTENT_TYPE_PARAMETER_VALUES")

package androidx.activity

import kotlin.jvm.internal.FunctionReferenceImpl

class OnBackPressedDispatcherRefFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Unit> {
    /**
     * Casts receiver to OnBackPressedDispatcher; any other value throws ClassCastException.
     */
    override fun invoke() {
        (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
    }
}
