package androidx.activity

import androidx.lifecycle.LifecycleOwner as o_2

/**
 * An owner of an [OnBackPressedDispatcher].
 */
interface OnBackPressedDispatcherOwner : o_2 {
    /**
     * Returns the [OnBackPressedDispatcher] of this owner.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
