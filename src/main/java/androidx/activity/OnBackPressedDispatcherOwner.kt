package androidx.activity

import androidx.lifecycle.LifecycleOwner

/**
 * An owner of an [OnBackPressedDispatcher].
 */
interface OnBackPressedDispatcherOwner : LifecycleOwner {
    /**
     * Returns the [OnBackPressedDispatcher] of this owner.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
