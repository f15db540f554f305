/*
 * Draws a page indicator for a ViewPager2 as a row of ImageViews. attach registers a page callback
 * that redraws the row for the selected position, then draws it once for the current item. attach
 * should therefore run after the pager has its adapter, or the first row is empty.
 */
package com.calculator.simplecalculator.basiccalculator.ui.view.dot_Indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import indicator.DotIndicatorConfig

/**
 * A row of dots, one per page of the pager it is attached to, the shown page's dot selected.
 */
class DotIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface DotIndicatorAdapter<T>

    fun attach(pager: ViewPager2, config: DotIndicatorConfig) {
        val density = resources.displayMetrics.density
        /**
         * Clears and rebuilds every dot on each call, so the row follows the adapter's current
         * item count. With no adapter the count is 0 and the row stays empty.
         */
        val showDots = { position: Int ->
            removeAllViews()
            for (i in 0 until (pager.adapter?.itemCount ?: 0)) {
                val dot = ImageView(context)
                dot.setImageResource(if (i == position) config.selectedDot else config.dot)
                // Config values are in dp, and multiplying by density gives pixels: size 6 at
                // density 2.0 is 12 px.
                val spacing = (config.spacing * density).toInt()
                addView(dot, LayoutParams((config.size * density).toInt(), (config.size * density).toInt()).apply { setMargins(spacing, 0, spacing, 0) })
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showDots(position)
        })
        showDots(pager.currentItem)
    }
}
