package androidx.activity

import kotlin.jvm.internal.Lambda

/**
 * Adapts the dispatcher to a zero-argument function; each call forwards to onBackPressed().
 */
class OnBackPressedInvoker(
    val dispatcher: OnBackPressedDispatcher,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
