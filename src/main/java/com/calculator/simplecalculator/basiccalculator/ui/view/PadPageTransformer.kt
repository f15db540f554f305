package com.calculator.simplecalculator.basiccalculator.ui.view

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The calculator pad's page transition: the page moving out to the left stays pinned and fades
 * while the next one slides over it.
 */
class PadPageTransformer(val pager: ViewPager) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < 0.0f) {
            page.translationX = pager.width * -position
            page.alpha = Math.max(1.0f + position, 0.0f)
        } else {
            page.translationX = 0.0f
            page.alpha = 1.0f
        }
    }
}
