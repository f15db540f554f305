/*
 * Pairs a CoordinatorLayout root with a MaterialToolbar. The constructor stores both, and getRoot
 * returns coordinatorRoot, so the toolbar is reached only through its own field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarCoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final MaterialToolbar toolbar;
    public ToolbarCoordinatorBinding(@NonNull CoordinatorLayout coordinatorRoot,
            @NonNull MaterialToolbar toolbar) {
        this.coordinatorRoot = coordinatorRoot;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return coordinatorRoot;
    }

}
