/*
 * Holds the views of an editor section: two CalculatorEditText fields, expression and result,
 * inside an inner panel and a root ConstraintLayout. ActivityMainBinding reaches this class
 * through its inputPanel field. The constructor only stores each argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText;

import androidx.viewbinding.ViewBinding;

public final class EditorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final CalculatorEditText expression;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CalculatorEditText result;
    /**
     * expression and result share the CalculatorEditText type, so swapping these arguments
     * compiles but exchanges input and result.
     */
    public EditorBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout panel,
            @NonNull CalculatorEditText expression, @NonNull CalculatorEditText result) {
        this.rootLayout = rootLayout;
        this.panel = panel;
        this.expression = expression;
        this.result = result;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, not panel, so attaching or measuring this section works on the outer
        // container.
        return rootLayout;
    }

}
