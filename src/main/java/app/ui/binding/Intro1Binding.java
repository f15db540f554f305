/*
 * inflate builds the page from fragment_intro1 and wraps its root; the constructor wraps a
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
 * Intro page 1; only the FrameLayout root is kept.
 */
public final class Intro1Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public Intro1Binding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Intro1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached yet, so parent only shapes the root's layout params; with attachToParent
        // true a null parent throws on the next line.
        View root = inflater.inflate(R.layout.fragment_intro1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the layout's root is not a FrameLayout.
        return new Intro1Binding((FrameLayout) root);
    }
}
