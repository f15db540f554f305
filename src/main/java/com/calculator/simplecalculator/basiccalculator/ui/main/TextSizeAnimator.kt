package com.calculator.simplecalculator.basiccalculator.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText

/**
 * Animates the main screen's expression field after it changed its text size to fit: it starts at
 * the old size's scale and goes back to 1, as the length and currency fields do.
 */
class TextSizeAnimator(val activity: MainScreenActivity) : CalculatorEditText.OnTextSizeChangeListener {
    override fun onTextSizeChanged(textView: TextView, oldSize: Float) {
        val textScale = oldSize / textView.textSize
        val translationX = (1.0f - textScale) * ((textView.width / 2.0f) - textView.paddingEnd)
        val translationY = (1.0f - textScale) * ((textView.height / 2.0f) - textView.paddingBottom)
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(textView, View.SCALE_X, textScale, 1.0f),
                ObjectAnimator.ofFloat(textView, View.SCALE_Y, textScale, 1.0f),
                ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, translationX, 0.0f),
                ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, translationY, 0.0f)
            )
            duration = activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }
}
