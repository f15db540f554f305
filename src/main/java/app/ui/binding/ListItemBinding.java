package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * A list row as BaseListAdapter inflates it; no view of the row is looked up, so it holds the root
 * only.
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ListItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
