/*
 * Pairs a root ConstraintLayout with one ImageView. The constructor stores both, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Neither argument is checked, so a null passed here stays in its field.
     */
    public ImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageIcon) {
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
