/*
 * Holds typed references to the views of one screen layout, so callers reach each view as a field
 * instead of looking it up by id. The constructor only stores each argument in its matching final
 * field, and getRoot hands back rootLayout, the view to install as the screen's content. Three
 * fields are themselves bindings (inputPanel, keypad and toolPanel), so the editor, key pad and
 * tool panel views are reached one level deeper, for example binding.inputPanel.result. Nothing
 * here creates, inflates or looks up views; whoever builds the object supplies every one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorPadViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are public and final, so the set of views is fixed once the object is built; pointing
 * a field at a different view needs a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton openCurrency;
    @NonNull
    public final AppCompatButton openLength;
    /**
     * openDrawUp, padPager and layoutExtra are the nullable fields; every use of them needs a
     * null check.
     */
    @Nullable
    public final AppCompatButton openDrawUp;
    @NonNull
    public final AppCompatButton btnDelete;
    @NonNull
    public final AppCompatImageButton buttonMenu;
    @NonNull
    public final View clearView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameTop;
    /**
     * Nested binding: its own getRoot returns the editor's container inside this layout, while its
     * expression and result fields hold the two text views.
     */
    @NonNull
    public final EditorBinding inputPanel;
    @Nullable
    public final CalculatorPadViewPager padPager;
    @Nullable
    public final LinearLayout layoutExtra;
    @NonNull
    public final ButtonPadBinding keypad;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ToolPanelBinding toolPanel;
    @NonNull
    public final ConstraintLayout contentPanel;
    /**
     * getRoot returns this field. contentPanel is a separate ConstraintLayout, so code that needs
     * the outermost container must use rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nullable arguments sit among non-null ones, and the constructor performs no check, so a null
     * in a non-null slot is stored as is. Several slots share types (four AppCompatButtons, two
     * FrameLayouts, two Views), so swaps among them compile.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull View dividerTop, @NonNull AppCompatButton btnDelete,
            @Nullable CalculatorPadViewPager padPager, @NonNull View clearView,
            @NonNull ConstraintLayout contentPanel, @NonNull FrameLayout frameTop,
            @NonNull FrameLayout frameBottom, @NonNull AppCompatImageButton buttonMenu,
            @Nullable LinearLayout layoutExtra, @NonNull ToolPanelBinding toolPanel,
            @NonNull AppCompatButton openCurrency, @Nullable AppCompatButton openDrawUp,
            @NonNull AppCompatButton openLength, @NonNull EditorBinding inputPanel,
            @NonNull ButtonPadBinding keypad, @NonNull MaterialToolbar toolbar) {
        // Fields are assigned in a different order from the parameters. Each assignment stands
        // alone, so this order has no effect.
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.openCurrency = openCurrency;
        this.openLength = openLength;
        this.openDrawUp = openDrawUp;
        this.btnDelete = btnDelete;
        this.buttonMenu = buttonMenu;
        this.clearView = clearView;
        this.dividerTop = dividerTop;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.inputPanel = inputPanel;
        this.padPager = padPager;
        this.layoutExtra = layoutExtra;
        this.keypad = keypad;
        this.toolbar = toolbar;
        this.toolPanel = toolPanel;
        this.contentPanel = contentPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored field itself, so every call yields the same instance.
        return rootLayout;
    }

}
