package com.calculator.simplecalculator.basiccalculator

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (README: mvn -q -B test -Dtest=AppRunner): the application, the launcher activity
 * and every screen the app goes on to start by itself; prints each screen's name and draws it to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun run() {
        var activity: Activity? = AppHost.launch()
        var number = 0
        while (activity != null) {
            println("screen: " + activity.javaClass.simpleName)
            AppHost.screenshot(activity, ++number)
            activity = AppHost.next()
        }
    }
}
