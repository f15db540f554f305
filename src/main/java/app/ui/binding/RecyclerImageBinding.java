/*
 * Inflates the activity_language layout and binds a divider, an image and a RecyclerView, with the
 * RelativeLayout root returned by getRoot. inflate supplies the ids banner, iv_back and
 * rv_language to fill divider, imageIcon and recyclerView, in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

public final class RecyclerImageBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    public RecyclerImageBinding(@NonNull RelativeLayout rootLayout, @NonNull View divider, @NonNull ImageView imageIcon, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.imageIcon = imageIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // A root that is not a RelativeLayout throws ClassCastException. A missing id yields a
        // null field, since nothing checks the lookups.
        return new RecyclerImageBinding((RelativeLayout) root, root.findViewById(R.id.banner),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.rv_language));
    }
}
