/*
 * bind wraps a pad view that already exists, such as the one inside a converter layout, looking up
 * each key by id from it; there is no inflate. Because the lookups search from root downward, only
 * keys inside the pad are found, and they reach the constructor in its parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * The converters' number pad, a LinearLayout root: ten digit keys, the dot, delete and clear.
 */
public final class NumPadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView btn0;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView btn5;
    @NonNull
    public final TextView btn6;
    @NonNull
    public final TextView btn7;
    @NonNull
    public final TextView btn8;
    @NonNull
    public final TextView btn9;
    @NonNull
    public final TextView btnDot;
    /**
     * The only key marked nullable, so users must null-check it before setting a listener.
     */
    @Nullable
    public final TextView btnDelete;
    @NonNull
    public final TextView btnClear;

    /**
     * Only stores references; bind passes them in this order: btn0 to btn9, then dot, delete and
     * clear.
     */
    public NumPadBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btn0,
            @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
            @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6,
            @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
            @NonNull TextView btnDot, @Nullable TextView btnDelete, @NonNull TextView btnClear) {
        this.rootLayout = rootLayout;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnDot = btnDot;
        this.btnDelete = btnDelete;
        this.btnClear = btnClear;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NumPadBinding bind(@NonNull View root) {
        // Throws on this cast if root is not a LinearLayout; the lookups are unchecked, so each
        // @NonNull key holds whatever findViewById returned.
        return new NumPadBinding((LinearLayout) root, root.findViewById(R.id.btn0),
                root.findViewById(R.id.btn1), root.findViewById(R.id.btn2),
                root.findViewById(R.id.btn3), root.findViewById(R.id.btn4),
                root.findViewById(R.id.btn5), root.findViewById(R.id.btn6),
                root.findViewById(R.id.btn7), root.findViewById(R.id.btn8),
                root.findViewById(R.id.btn9), root.findViewById(R.id.btnDot),
                root.findViewById(R.id.btnDelete), root.findViewById(R.id.btnClear));
    }
}
