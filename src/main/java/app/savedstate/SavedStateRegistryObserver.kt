/*
 * Lets state be saved into the registry only between start and stop of the observed lifecycle.
 * ON_START turns isAllowingSavingState on, ON_STOP turns it off, and every other event leaves it
 * unchanged. The suppression gives access to that library-internal member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryObserver(@JvmField val registryOwner: SavedStateRegistry) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_START) {
            registryOwner.isAllowingSavingState = true
        } else if (event === Lifecycle.Event.ON_STOP) {
            registryOwner.isAllowingSavingState = false
        }
    }

}
