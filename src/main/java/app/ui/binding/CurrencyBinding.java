/*
 * inflate builds activity_currency_screen, looks each field up by id from its root and hands them
 * to the constructor in its parameter order. The number pad comes back as its own NumPadBinding
 * rather than a view. The lookups are not checked here, so each @NonNull field holds whatever
 * findViewById returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorPadViewPager;
import com.calculator.simplecalculator.basiccalculator.ui.view.CustomEdittext;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * The currency converter: the amount and converted fields, the two currency pickers, the rate
 * labels, the loading bar and the number pad.
 */
public final class CurrencyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Typed as a plain View, so the layout may use any view class for it.
     */
    @NonNull
    public final View banner;
    /**
     * Marked nullable, so callers must allow for the layout lacking this view.
     */
    @Nullable
    public final CalculatorPadViewPager calculatorPadViewPager;
    @NonNull
    public final ImageView ivBack;
    /**
     * A nested binding built from the view with id numPad, whose own fields give the keys.
     */
    @NonNull
    public final NumPadBinding numPad;
    @NonNull
    public final CustomEdittext number1;
    @NonNull
    public final CustomEdittext number2;
    @NonNull
    public final ProgressBar progressCurrency;
    @NonNull
    public final RelativeLayout re1;
    @NonNull
    public final RelativeLayout re2;
    @NonNull
    public final TextView tvExchangeRate;
    @NonNull
    public final TextView tvValue;

    /**
     * Only stores references; inflate passes them in this parameter order.
     */
    public CurrencyBinding(@NonNull LinearLayout rootLayout, @NonNull View banner,
            @Nullable CalculatorPadViewPager calculatorPadViewPager, @NonNull ImageView ivBack,
            @NonNull NumPadBinding numPad, @NonNull CustomEdittext number1,
            @NonNull CustomEdittext number2, @NonNull ProgressBar progressCurrency,
            @NonNull RelativeLayout re1, @NonNull RelativeLayout re2,
            @NonNull TextView tvExchangeRate, @NonNull TextView tvValue) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.calculatorPadViewPager = calculatorPadViewPager;
        this.ivBack = ivBack;
        this.numPad = numPad;
        this.number1 = number1;
        this.number2 = number2;
        this.progressCurrency = progressCurrency;
        this.re1 = re1;
        this.re2 = re2;
        this.tvExchangeRate = tvExchangeRate;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching: the root stays free for the caller to place.
        View root = inflater.inflate(R.layout.activity_currency_screen, null, false);
        // NumPadBinding.bind casts the numPad view to LinearLayout, so that view must be one.
        return new CurrencyBinding((LinearLayout) root, root.findViewById(R.id.banner),
                root.findViewById(R.id.calculatorPadViewPager), root.findViewById(R.id.ivBack),
                NumPadBinding.bind(root.findViewById(R.id.numPad)), root.findViewById(R.id.number1),
                root.findViewById(R.id.number2), root.findViewById(R.id.progressCurrency),
                root.findViewById(R.id.re1), root.findViewById(R.id.re2),
                root.findViewById(R.id.tvExchangeRate), root.findViewById(R.id.tvValue));
    }
}
