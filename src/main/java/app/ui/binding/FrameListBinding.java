/*
 * Inflates the activity_language_start layout and binds its frame, banner image and RecyclerView
 * to typed fields. inflate is the entry point: it builds the whole view tree, looks up each child
 * by id and passes them to the constructor. After that, getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

public final class FrameListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameHost;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameListBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameHost,
            @NonNull ImageView imageBanner, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.frameHost = frameHost;
        this.imageBanner = imageBanner;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_language_start, null, false);
        // The root is cast to LinearLayout, so a layout whose top element is another type throws
        // ClassCastException here. Each findViewById result takes the type of its constructor slot
        // (fr_ads to frameHost, iv_done to imageBanner, rv_language to recyclerView). An id that
        // is absent yields null, which is stored as is.
        return new FrameListBinding((LinearLayout) root, root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.iv_done), root.findViewById(R.id.rv_language));
    }
}
