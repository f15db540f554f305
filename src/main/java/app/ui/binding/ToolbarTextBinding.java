/*
 * Binds a ConstraintLayout root that holds a second ConstraintLayout, a MaterialToolbar and a
 * title TextView. The constructor stores each argument in its field, and getRoot returns
 * rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout panelSecondary;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * rootLayout and panelSecondary share a type, so swapping the first two arguments compiles but
     * makes getRoot return the inner panel.
     */
    public ToolbarTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout panelSecondary, @NonNull MaterialToolbar toolbar,
            @NonNull TextView textTitle) {
        this.rootLayout = rootLayout;
        this.panelSecondary = panelSecondary;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
