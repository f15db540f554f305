/*
 * Wraps the exit dialog's already inflated view and exposes its OK and cancel labels as fields.
 * bind does no inflating: it casts the given root to LinearLayout and finds the two TextViews by
 * id under it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * The exit dialog: a LinearLayout root with the OK and cancel labels.
 */
public final class DialogExitAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtOk;

    public DialogExitAppBinding(@NonNull LinearLayout rootLayout, @NonNull TextView txtCancel,
            @NonNull TextView txtOk) {
        this.rootLayout = rootLayout;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogExitAppBinding bind(@NonNull View root) {
        // The root passed in must be the dialog layout's LinearLayout, or the cast fails.
        return new DialogExitAppBinding((LinearLayout) root, root.findViewById(R.id.txt_cancel),
                root.findViewById(R.id.txt_ok));
    }
}
