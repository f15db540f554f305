/*
 * Wraps one inflated theme page, a FrameLayout holding an image, so a pager adapter can create the
 * page and reach its ImageView directly. inflate builds R.layout.item_theme_update, adds it to the
 * parent only when asked, and stores both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * One page of the theme pager: a FrameLayout root holding the theme image.
 */
public final class ThemeUpdateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView ivTheme;

    public ThemeUpdateBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivTheme) {
        this.rootLayout = rootLayout;
        this.ivTheme = ivTheme;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ThemeUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take its XML layout params, while false keeps inflate from
        // attaching it. Attaching happens below only when attachToParent is true, and parent must
        // not be null in that case.
        View root = inflater.inflate(R.layout.item_theme_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThemeUpdateBinding((FrameLayout) root, root.findViewById(R.id.ivTheme));
    }
}
