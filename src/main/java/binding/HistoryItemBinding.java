/*
 * Gives a history row's views as fields, so a list adapter can fill one row without repeated
 * lookups. inflate creates R.layout.history_item with the given parent's layout params and adds it
 * to that parent only when attachToParent is set. It then finds the border, date, expression and
 * result views once. getRoot returns the LinearLayout that holds them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * A history row: the LinearLayout root with the day header, the expression, the result and the
 * bottom border.
 */
public final class HistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View border;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView expression;
    @NonNull
    public final TextView result;

    public HistoryItemBinding(@NonNull LinearLayout rootLayout, @NonNull View border,
            @NonNull TextView date, @NonNull TextView expression, @NonNull TextView result) {
        this.rootLayout = rootLayout;
        this.border = border;
        this.date = date;
        this.expression = expression;
        this.result = result;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding to it is left to the check below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The arguments follow the constructor's order. The date, expression and result views are
        // all TextViews, so a swap would compile and show each value in the wrong view.
        return new HistoryItemBinding((LinearLayout) root, root.findViewById(R.id.border),
                root.findViewById(R.id.date), root.findViewById(R.id.expression),
                root.findViewById(R.id.result));
    }
}
