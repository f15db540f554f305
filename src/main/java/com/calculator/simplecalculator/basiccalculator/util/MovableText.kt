/*
 * Makes a single-line text view that scrolls its overflowing text as a marquee, repeating
 * indefinitely.
 */
package com.calculator.simplecalculator.basiccalculator.util

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MovableText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    init {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSingleLine = true
        marqueeRepeatLimit = -1
        maxLines = 1
        // A marquee only runs while the view is selected or focused.
        isSelected = true
    }
}
