package androidx.activity

import android.window.OnBackInvokedCallback

/**
 * [OnBackInvokedCallback] that runs [onBackInvokedAction] when
 * [OnBackInvokedCallback.onBackInvoked] is called.
 *
 * @param onBackInvokedAction The action to run when [OnBackInvokedCallback.onBackInvoked]
 * is called.
 */
class OnBackInvokedCallbackAdapter(
    val onBackInvokedAction: () -> Unit
) : OnBackInvokedCallback {
    /**
     * Runs the action directly, so any exception it throws reaches the caller of onBackInvoked().
     */
    override fun onBackInvoked() {
        onBackInvokedAction()
    }
}
