package androidx.activity

import tf.q_2

/**
 * Adapts the dispatcher to a zero-argument function; each call forwards to c().
 */
class OnBackPressedInvoker(
    val dispatcher: OnBackPressedDispatcher,
) : q_2(0), Function0<Unit> {
    override fun invoke() {
        dispatcher.c()
    }
}
