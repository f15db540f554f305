/*
 * inflate builds the page from fragment_intro2 and wraps its root; the constructor wraps a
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
 * Intro page 2; only the FrameLayout root is kept.
 */
public final class Intro2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public Intro2Binding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Intro2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only lends layout params; attachToParent true then adds
        // it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the layout's root is not a FrameLayout.
        return new Intro2Binding((FrameLayout) root);
    }
}
