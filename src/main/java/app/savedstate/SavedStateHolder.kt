/*
 * A LifecycleOwner that also supplies a SavedStateRegistry for reading and writing saved state.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateHolder : LifecycleOwner {
    //define saved state registry
    val savedStateRegistry: SavedStateRegistry
}
