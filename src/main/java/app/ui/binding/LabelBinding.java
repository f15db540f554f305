/*
 * Inflates the activity_welcome_back layout and exposes its frame and one TextView, with the
 * LinearLayout root returned by getRoot. inflate builds the tree, then looks up fr_ads and
 * tv_continue, in that order, to fill frameHost and textLabel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

public final class LabelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameHost;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textLabel;
    public LabelBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameHost,
            @NonNull TextView textLabel) {
        this.rootLayout = rootLayout;
        this.frameHost = frameHost;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_welcome_back, null, false);
        // A root that is not a LinearLayout throws ClassCastException. A missing id leaves a null
        // in a field marked non-null.
        return new LabelBinding((LinearLayout) root, root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.tv_continue));
    }
}
