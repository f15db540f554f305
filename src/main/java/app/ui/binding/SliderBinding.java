/*
 * Pairs a root ConstraintLayout with a Material Slider. The constructor stores both unchanged, and
 * getRoot returns the root, so callers reach the slider through its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class SliderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Slider slider;

    public SliderBinding(@NonNull ConstraintLayout rootLayout, @NonNull Slider slider) {
        this.rootLayout = rootLayout;
        this.slider = slider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
