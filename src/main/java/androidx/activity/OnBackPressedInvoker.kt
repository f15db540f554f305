package androidx.activity

import kotlin.jvm.internal.Lambda as q_2

/**
 * Adapts the dispatcher to a zero-argument function; each call forwards to c().
 */
class OnBackPressedInvoker(
    val dispatcher: OnBackPressedDispatcher,
) : q_2<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
