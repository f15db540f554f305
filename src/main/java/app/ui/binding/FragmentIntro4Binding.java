/*
 * inflate turns fragment_intro4 into a view and wraps its root; the constructor wraps a
 * FrameLayout built some other way.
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
 * Intro page 4; only the FrameLayout root is kept.
 */
public final class FragmentIntro4Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentIntro4Binding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends its layout params here; the root is added to it next, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_intro4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A root of any class but FrameLayout throws on this cast.
        return new FragmentIntro4Binding((FrameLayout) root);
    }
}
