/*
 * Stores a SavedStateHolder as this view's saved-state registry owner tag, or clears the tag when
 * given null.
 */
@file:JvmName("ViewTreeSavedStateUtil")

package app.savedstate

import android.view.View
import androidx.savedstate.R

fun View.setOwner(viewModel: SavedStateHolder?) {
    setTag(R.id.view_tree_saved_state_registry_owner, viewModel)
}
