/*
 * inflate builds activity_length_screen, looks up each view by id from its root and passes them to
 * the constructor in parameter order; the pad is wrapped as a NumPadBinding. The input is a
 * CalculatorEditText while the result is a CustomEdittext, so code using the two fields cannot
 * treat them alike. Nothing here checks the lookups, so each @NonNull field holds whatever
 * findViewById returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText;
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorPadViewPager;
import com.calculator.simplecalculator.basiccalculator.ui.view.CustomEdittext;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * The length converter: the input and result fields, the two unit pickers with their names and
 * symbols, and the number pad.
 */
public final class LengthScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View banner;
    /**
     * Nullable, so code using it must allow for a layout without this view.
     */
    @Nullable
    public final CalculatorPadViewPager calculatorPadViewPager;
    @NonNull
    public final TextView fromUnitName;
    @NonNull
    public final TextView fromUnitSymbol;
    @NonNull
    public final ImageView ivBack;
    /**
     * Not a view but a nested binding; its root is the view with id numPad.
     */
    @NonNull
    public final NumPadBinding numPad;
    @NonNull
    public final CalculatorEditText number1;
    @NonNull
    public final CustomEdittext number2;
    @NonNull
    public final RelativeLayout re1;
    @NonNull
    public final RelativeLayout re2;
    @NonNull
    public final TextView toUnitName;
    @NonNull
    public final TextView toUnitSymbol;

    /**
     * Only stores references; argument order must match what inflate passes.
     */
    public LengthScreenBinding(@NonNull LinearLayout rootLayout, @NonNull View banner,
            @Nullable CalculatorPadViewPager calculatorPadViewPager, @NonNull TextView fromUnitName,
            @NonNull TextView fromUnitSymbol, @NonNull ImageView ivBack,
            @NonNull NumPadBinding numPad, @NonNull CalculatorEditText number1,
            @NonNull CustomEdittext number2, @NonNull RelativeLayout re1,
            @NonNull RelativeLayout re2, @NonNull TextView toUnitName,
            @NonNull TextView toUnitSymbol) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.calculatorPadViewPager = calculatorPadViewPager;
        this.fromUnitName = fromUnitName;
        this.fromUnitSymbol = fromUnitSymbol;
        this.ivBack = ivBack;
        this.numPad = numPad;
        this.number1 = number1;
        this.number2 = number2;
        this.re1 = re1;
        this.re2 = re2;
        this.toUnitName = toUnitName;
        this.toUnitSymbol = toUnitSymbol;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LengthScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, leaving the root for the caller to place.
        View root = inflater.inflate(R.layout.activity_length_screen, null, false);
        // The numPad view must be a LinearLayout, since NumPadBinding.bind casts it.
        return new LengthScreenBinding((LinearLayout) root, root.findViewById(R.id.banner),
                root.findViewById(R.id.calculatorPadViewPager),
                root.findViewById(R.id.fromUnitName), root.findViewById(R.id.fromUnitSymbol),
                root.findViewById(R.id.ivBack), NumPadBinding.bind(root.findViewById(R.id.numPad)),
                root.findViewById(R.id.number1), root.findViewById(R.id.number2),
                root.findViewById(R.id.re1), root.findViewById(R.id.re2),
                root.findViewById(R.id.toUnitName), root.findViewById(R.id.toUnitSymbol));
    }
}
