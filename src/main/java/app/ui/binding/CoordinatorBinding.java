/*
 * Binds a CoordinatorLayout root with a content View and a FrameLayout, storing each as given.
 * getRoot returns the coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final View contentView;

    /**
     * Parameters come in the order coordinator, contentView, frame, which differs from the field
     * declaration order. No argument is checked.
     */
    public CoordinatorBinding(@NonNull CoordinatorLayout coordinator, @NonNull View contentView, @NonNull FrameLayout frame) {
        this.coordinator = coordinator;
        this.contentView = contentView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return coordinator;
    }

}
