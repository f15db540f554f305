/*
 * Inflates the activity_history layout and binds a divider, an empty-state layout, a RecyclerView
 * and a toolbar under a ConstraintLayout root. inflate looks up banner, noHistory, rv and toolbar
 * and hands them to the constructor in that order, filling divider, emptyState, recyclerView and
 * toolbar. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout emptyState;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull RelativeLayout emptyState, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_history, null, false);
        // The cast fails with ClassCastException if the layout's top element is not a
        // ConstraintLayout. Each looked-up child is cast to the type of its slot: banner needs
        // only to be a View, but rv must be a RecyclerView and toolbar a MaterialToolbar. A
        // missing id gives null with no check.
        return new ListToolbarBinding((ConstraintLayout) root, root.findViewById(R.id.banner),
                root.findViewById(R.id.noHistory), root.findViewById(R.id.rv),
                root.findViewById(R.id.toolbar));
    }
}
