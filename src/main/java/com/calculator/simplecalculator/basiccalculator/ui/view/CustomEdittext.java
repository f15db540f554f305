/*
 * An EditText that hides the soft keyboard whenever its selection changes or the framework asks
 * whether it is a text editor. After each text change it moves the cursor to the end.
 */
package com.calculator.simplecalculator.basiccalculator.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEdittext extends AppCompatEditText {
    /**
     * Set only by the two-argument constructor and null after the others.
     */
    public Context savedContext;

    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        savedContext = context;
    }

    public CustomEdittext(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        // Each selection change hides the keyboard.
        super.onSelectionChanged(selStart, selEnd);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        // Hides the keyboard, then gives the normal answer.
        return super.onCheckIsTextEditor();
    }

    // Keeps the cursor at the end of the text.
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        int length = charSequence.length();
        if (getSelectionStart() != length || getSelectionEnd() != length) {
            try {
                // If the length is out of range, the IndexOutOfBoundsException is swallowed and
                // the selection stays as it was.
                setSelection(length);
            } catch (IndexOutOfBoundsException unused) {
            }
        }
    }
}
