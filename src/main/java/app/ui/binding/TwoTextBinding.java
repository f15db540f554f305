/*
 * Inflates the activity_loading_data layout and binds a frame and two TextViews under a
 * ConstraintLayout root. inflate looks up fr_ads, tv_get_started and tv_loading to fill frameHost,
 * textTitle and textSubtitle, in that order, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameHost;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    public TwoTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameHost,
            @NonNull TextView textTitle, @NonNull TextView textSubtitle) {
        this.rootLayout = rootLayout;
        this.frameHost = frameHost;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_loading_data, null, false);
        // A root that is not a ConstraintLayout throws ClassCastException. textTitle and
        // textSubtitle are both TextView, so swapping their ids would still compile. A missing id
        // leaves a null field.
        return new TwoTextBinding((ConstraintLayout) root, root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.tv_get_started), root.findViewById(R.id.tv_loading));
    }
}
