/*
 * inflate turns fragment_intro3 into a view and wraps its root; the constructor wraps a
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
 * Intro page 3; only the FrameLayout root is kept.
 */
public final class FragmentIntro3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentIntro3Binding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, lends its layout params to the root without adding it; with
        // attachToParent true it must not be null, as it is added next.
        View root = inflater.inflate(R.layout.fragment_intro3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A root of any other class throws on this cast.
        return new FragmentIntro3Binding((FrameLayout) root);
    }
}
