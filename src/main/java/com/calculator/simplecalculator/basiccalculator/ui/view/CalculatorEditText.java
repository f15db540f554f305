/*
 * An EditText for a calculator display that keeps the soft keyboard hidden, blocks the text
 * selection menu and shrinks its text to fit its width. onMeasure derives restrictedWidth from the
 * measured width. Both onMeasure and onTextChanged pass the current text to fitTextToWidth and
 * apply the result through setTextSize, which tells the listener only when the size really
 * changes. onTextChanged also places the cursor using the static selectionAnchor, selectionMode
 * and selectionOffset, which every instance shares.
 */
package com.calculator.simplecalculator.basiccalculator.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calculator.simplecalculator.basiccalculator.R;

public class CalculatorEditText extends AppCompatEditText {
    /**
     * One shared callback serves every instance; returning false from onCreateActionMode stops the
     * copy and paste menu from opening.
     */
    public static final EmptyActionModeCallback emptyActionModeCallback = new EmptyActionModeCallback();
    /**
     * Static, so one setting affects every instance; -1 means no anchor, and onTextChanged then
     * moves the cursor to the end.
     */
    public static int selectionAnchor = -1;
    public static int selectionMode = 0;
    public static int selectionOffset = -1;
    /**
     * Both limits are in pixels and default to the initial text size when the attribute is absent.
     */
    public final float minTextSize;
    public final float maxTextSize;
    /**
     * Scratch objects reused on each call: the paint for width checks in fitTextToWidth, the rect
     * for cap height in getCompoundPaddingTop.
     */
    public final TextPaint measurePaint;
    public final Rect measureRect;
    /**
     * May be null; setTextSize checks it before notifying.
     */
    public OnTextSizeChangeListener onTextSizeChangeListener;
    /**
     * Usable text width in pixels, -1 until onMeasure runs; while it is negative, fitTextToWidth
     * keeps the current size.
     */
    public int restrictedWidth;
    public final float sizeStep;

    public interface OnTextSizeChangeListener {
        /**
         * oldSize is the size in pixels before the change; the new one is read from textView.
         */
        void onTextSizeChanged(TextView textView, float oldSize);
    }

    private static class EmptyActionModeCallback implements ActionMode.Callback {
        @Override
        public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public final void onDestroyActionMode(ActionMode actionMode) {
        }

        private EmptyActionModeCallback() {
        }

        @Override
        public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }
    }

    // The view's state is deliberately not saved.
    @Override
    public final Parcelable onSaveInstanceState() {
        // View requires the super call here even though its result is dropped, or state saving
        // throws IllegalStateException.
        super.onSaveInstanceState();
        return null;
    }

    public CalculatorEditText(Context context) {
        this(context, null);
    }

    public CalculatorEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CalculatorEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.measurePaint = new TextPaint();
        this.measureRect = new Rect();
        this.restrictedWidth = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CalculatorEditText, defStyleAttr, 0);
        // If neither size attribute is set, max equals min, and fitTextToWidth then returns the
        // current size unchanged.
        this.maxTextSize = obtainStyledAttributes.getDimension(R.styleable.CalculatorEditText_maxTextSize, getTextSize());
        this.minTextSize = obtainStyledAttributes.getDimension(R.styleable.CalculatorEditText_minTextSize, getTextSize());
        // With no attribute set, the step is a third of the span. For example, maxTextSize 60 and
        // minTextSize 30 give a step of 10.
        this.sizeStep = obtainStyledAttributes.getDimension(R.styleable.CalculatorEditText_stepTextSize, (this.maxTextSize - this.minTextSize) / 3.0f);
        obtainStyledAttributes.recycle();
        setCustomSelectionActionModeCallback(emptyActionModeCallback);
        if (isFocusable()) {
            setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // The size is in pixels, matching the dimensions read above.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.maxTextSize);
        // The minimum height is one line at the largest size plus the trimmed paddings, so the
        // view keeps its height as the text shrinks.
        int lineHeight = getLineHeight() + getCompoundPaddingBottom();
        setMinHeight(lineHeight + getCompoundPaddingTop());
    }

    // Grows the size from minTextSize towards maxTextSize in sizeStep steps while the text still fits.
    public final float fitTextToWidth(String str) {
        float upperSize = this.maxTextSize;
        float size = this.minTextSize;
        // With no width yet or no size range there is nothing to fit.
        if (this.restrictedWidth < 0 || upperSize <= size) {
            return getTextSize();
        }
        TextPaint textPaint = this.measurePaint;
        // Copies the view's paint so measurements use the same typeface without altering the real
        // paint.
        textPaint.set(getPaint());
        while (size < upperSize) {
            // Clamps the last step at maxTextSize. With 30, 60 and a step of 10, the tries are 40,
            // 50 and 60.
            float min = Math.min(this.sizeStep + size, upperSize);
            textPaint.setTextSize(min);
            // With restrictedWidth 200, a text measuring 180 at size 40 and 220 at size 50 gives a
            // result of 40.
            if (textPaint.measureText(str) > this.restrictedWidth) {
                // Returns the last size that fit. This is minTextSize when even the first step is
                // too wide.
                return size;
            }
            size = min;
        }
        // Reached only when every step fit, so the result is maxTextSize.
        return size;
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        int length = charSequence.length();
        // Nothing is done when the cursor is already a collapsed caret at the end.
        if (getSelectionStart() != length || getSelectionEnd() != length) {
            // A target past the text length makes setSelection throw IndexOutOfBoundsException,
            // which is swallowed and leaves the selection where it was.
            try {
                int anchor = selectionAnchor;
                if (anchor != -1) {
                    // A nonzero mode puts the cursor at the anchor. Mode 0 adds the offset, and
                    // offsets other than 1 to 5 leave the selection alone.
                    if (selectionMode == 0) {
                        int offset = selectionOffset;
                        if (offset != 1) {
                            if (offset != 2) {
                                if (offset != 3 && offset != 4) {
                                    if (offset == 5) {
                                        setSelection(anchor + 5);
                                    }
                                } else {
                                    // For example, anchor 2 with offset 3 puts the cursor at 5.
                                    setSelection(anchor + offset);
                                }
                            } else {
                                setSelection(anchor + 2);
                            }
                        } else {
                            setSelection(anchor + 1);
                        }
                    } else {
                        setSelection(anchor);
                    }
                } else {
                    setSelection(length);
                }
            } catch (IndexOutOfBoundsException unused) {
            }
        }
        // The size is refitted after every text change.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextToWidth(charSequence.toString()));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 1000 with paddings of 20 each gives 960, and taking 20% of the full
        // width (200) leaves 760.
        this.restrictedWidth = (size - getPaddingLeft()) - getPaddingRight();
        this.restrictedWidth -= (int) (size * 0.2);
        // Refits because the available width may have changed.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextToWidth(getText().toString()));
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        // The keyboard is hidden as a side effect before the normal answer is returned.
        return super.onCheckIsTextEditor();
    }

    @Override
    public int getCompoundPaddingTop() {
        // The height of a capital H measures cap height at the current size.
        getPaint().getTextBounds("H", 0, 1, this.measureRect);
        // The ascent is negative, so this is the gap between the ascent line and the top of
        // capitals. For example, ascent -50 and cap height 36 give 14, and up to that much of the
        // top padding is removed.
        return super.getCompoundPaddingTop() - Math.min(getPaddingTop(), (-(this.measureRect.height() + getPaint().getFontMetricsInt().ascent)) - 0);
    }

    @Override
    public int getCompoundPaddingBottom() {
        // Removes up to the font's descent from the bottom padding, never more than the padding
        // itself.
        return super.getCompoundPaddingBottom() - Math.min(getPaddingBottom(), getPaint().getFontMetricsInt().descent);
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        this.onTextSizeChangeListener = listener;
    }

    @Override
    public void setTextSize(int unit, float size) {
        float textSize = getTextSize();
        super.setTextSize(unit, size);
        // Compares sizes in pixels, so a call that leaves the size unchanged raises no event.
        if (this.onTextSizeChangeListener != null && getTextSize() != textSize) {
            this.onTextSizeChangeListener.onTextSizeChanged(this, textSize);
        }
    }
}
