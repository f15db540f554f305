/*
 * inflate builds the page from ads_theme_update and wraps its root; the constructor alone wraps a
 * FrameLayout made elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * An ad page of the theme pager: the FrameLayout root is the layout the ad view goes into.
 */
public final class AdsThemeUpdateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layout;

    public AdsThemeUpdateBinding(@NonNull FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return layout;
    }

    @NonNull
    public static AdsThemeUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; attaching is done
        // next, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ads_theme_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws if the layout's root is not a FrameLayout.
        return new AdsThemeUpdateBinding((FrameLayout) root);
    }
}
