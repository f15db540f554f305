/*
 * Wraps a LinearLayout root so it can be passed wherever a ViewBinding is expected. getRoot
 * returns that same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SimpleBinding(@NonNull LinearLayout rootLayout, @NonNull TextView historyExpr,
            @NonNull TextView historyResult) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
