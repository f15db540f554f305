/*
 * Groups the views of a key pad layout: eighteen buttons, a frame, four panels marked non-null,
 * one panel that may be absent, and the root ConstraintLayout. The constructor stores each
 * argument unchanged, and getRoot returns rootLayout. Nothing here sets click handlers or text, so
 * that wiring lives in whatever code holds the binding. ActivityMainBinding exposes an instance of
 * this class as its keypad field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPadBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button1;
    /**
     * Fields are declared in the text order of their names: button1, then button10 to button18,
     * then button2 to button9. The numeric suffix identifies a button, not its position in the
     * declarations.
     */
    @NonNull
    public final AppCompatButton button10;
    @NonNull
    public final AppCompatButton button11;
    @NonNull
    public final AppCompatButton button12;
    @NonNull
    public final AppCompatButton button13;
    @NonNull
    public final AppCompatButton button14;
    @NonNull
    public final AppCompatButton button15;
    @NonNull
    public final AppCompatButton button16;
    @NonNull
    public final AppCompatButton button17;
    @NonNull
    public final AppCompatButton button18;

    @NonNull
    public final AppCompatButton button2;
    @NonNull
    public final AppCompatButton button3;
    @NonNull
    public final AppCompatButton button4;
    @NonNull
    public final AppCompatButton button5;
    @NonNull
    public final AppCompatButton button6;
    @NonNull
    public final AppCompatButton button7;
    @NonNull
    public final AppCompatButton button8;
    @NonNull
    public final AppCompatButton button9;
    @NonNull
    public final FrameLayout frameHost;

    @NonNull
    public final ConstraintLayout panelA;
    @NonNull
    public final ConstraintLayout panelB;
    @NonNull
    public final ConstraintLayout panelC;
    @NonNull
    public final ConstraintLayout panelD;
    /**
     * panelOptional is the one field that may be null, so code touching it needs a null check. The
     * other panels and all eighteen buttons are marked non-null.
     */
    @Nullable
    public final ConstraintLayout panelOptional;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order interleaves buttons, panels and the frame (button1, frameHost, button2,
     * and so on), so callers must match it exactly. There are eighteen AppCompatButton slots and
     * five ConstraintLayout slots, so a swapped pair compiles and quietly exchanges two keys or
     * panels. No argument is checked for null.
     */
    public ButtonPadBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button1,
            @NonNull FrameLayout frameHost, @NonNull AppCompatButton button2,
            @NonNull AppCompatButton button3, @NonNull AppCompatButton button4,
            @Nullable ConstraintLayout panelOptional, @NonNull AppCompatButton button5,
            @NonNull AppCompatButton button6, @NonNull AppCompatButton button7,
            @NonNull ConstraintLayout panelA, @NonNull ConstraintLayout panelB,
            @NonNull AppCompatButton button8, @NonNull AppCompatButton button9,
            @NonNull AppCompatButton button10, @NonNull AppCompatButton button11,
            @NonNull AppCompatButton button12, @NonNull AppCompatButton button13,
            @NonNull AppCompatButton button14, @NonNull AppCompatButton button15,
            @NonNull ConstraintLayout panelC, @NonNull AppCompatButton button16,
            @NonNull AppCompatButton button17, @NonNull AppCompatButton button18,
            @NonNull ConstraintLayout panelD) {
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.button15 = button15;
        this.button16 = button16;
        this.button17 = button17;
        this.button18 = button18;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.frameHost = frameHost;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.panelOptional = panelOptional;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, not any of panelA to panelD or frameHost.
        return rootLayout;
    }

}
