/*
 * Checks that AppTheme resolves the attributes colorError and textDisable to the expected ARGB
 * values on the bare Application context.
 */
package com.calculator.simplecalculator.basiccalculator

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {
    @Test
    fun appThemeResolvesTheAttributesTheMainScreenReads() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        // Indexes in the result follow this array: 0 is colorError and 1 is textDisable. A missing
        // attribute would return the default 0.
        val values = context.obtainStyledAttributes(intArrayOf(R.attr.colorError, R.attr.textDisable))
        assertEquals(0xFFD32F2F.toInt(), values.getColor(0, 0))
        assertEquals(0xFF9E9E9E.toInt(), values.getColor(1, 0))
        // A TypedArray must be recycled once read.
        values.recycle()
    }
}
