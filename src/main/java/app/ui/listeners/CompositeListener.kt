/*
 * Adapts one target object to several callback interfaces, casting it on each call to the type
 * that method needs. A text size change is animated back from the scaled size. An available
 * analytics connector is registered and wired into the holder once its pending breadcrumbs are
 * replayed. A finished task's outcome is copied into a TaskCompletionSource. The methods share
 * only target, so the caller must pass the target that fits the interface it calls through.
 */
package app.ui.listeners

import analytics.AnalyticsConnector
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import breadcrumbs.BreadcrumbEntry
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import components.Consumer
import components.Task2
import crashlytics.AnalyticsHolder
import crashlytics.AnalyticsListener
import deferred.Deferred
import inject.Provider
import events.AnalyticsEventLogger
import events.AnalyticsTimer
import events.CrashlyticsAnalyticsListener
import logging.Logger2
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CompositeListener(val target: Any): CalculatorEditText.OnTextSizeChangeListener, Deferred.Handler,
 Continuation<Any?, Any?>,
    Consumer<Any?> {

    override fun onTextSizeChanged(v: TextView, newSize: Float) {
        run {

            val activity = target as CurrencyScreenActivity

            // The view starts at the ratio of the new size to its current text size and animates
            // back to scale 1. For example, newSize 40 over textSize 80 gives scaleFactor 0.5 and
            // scaleFrom 0.5.
            val scaleFactor = newSize / v.textSize
            val scaleFrom = 1 - scaleFactor

            // The pivot is the centre less end and bottom padding. With width 200 and paddingEnd
            // 20, pivotX is 80, so translationX starts at 80 × 0.5 = 40 and slides back to 0.
            val pivotX = (v.width / 2f) - v.paddingEnd
            val pivotY = (v.height / 2f) - v.paddingBottom

            val translationX = pivotX * scaleFrom
            val translationY = pivotY * scaleFrom

            val animator = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(v, View.SCALE_X, scaleFactor, 1f),
                    ObjectAnimator.ofFloat(v, View.SCALE_Y, scaleFactor, 1f),
                    ObjectAnimator.ofFloat(v, View.TRANSLATION_X, translationX, 0f),
                    ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, translationY, 0f)
                )
                // The duration comes from the platform's medium animation time resource.
                duration = activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

                interpolator = AccelerateDecelerateInterpolator()
            }

            animator.start()

        }
    }

    override fun getValue(rep: Task2): Any {
        return target
    }

    override fun onAnalyticsAvailable(rep: Provider<*>) {
        run {
            val holder = target as AnalyticsHolder
            Logger2.instance.debug("AnalyticsConnector now available.")
            val analyticsConnector: AnalyticsConnector =
                rep.get() as AnalyticsConnector
            val eventLogger: AnalyticsEventLogger =
                AnalyticsEventLogger(
                    analyticsConnector
                )
            var listener: AnalyticsListener =
                AnalyticsListener()
            // Try the "clx" origin first and fall back to "crash" if that registration fails.
            var registration =
                analyticsConnector.registerListener("clx", listener)
            // A null registration means the origin was refused. Before falling back, the code logs
            // only a debug note, and a success under the second origin adds a warning.
            if (registration == null) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
                }
                registration = analyticsConnector.registerListener("crash", listener)
                if (registration != null) {
                    Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
                }
            }
            // The receiver and event logger are wired only when one of the two origins registered.
            // Otherwise the listener and holder stay untouched and a warning is logged.
            if (registration != null) {
                Logger2.instance.debug("Registered Firebase Analytics listener.")
                val listener2: CrashlyticsAnalyticsListener =
                    CrashlyticsAnalyticsListener()
                val timer =
                    AnalyticsTimer(eventLogger, TimeUnit.MILLISECONDS)
                // Under the holder's lock, breadcrumbs queued earlier are replayed to the new
                // receiver before the receiver and timer are set on both listener and holder.
                // Other code that locks the same holder therefore sees either the old state or the
                // fully wired one.
                synchronized(holder) {
                    for (v in holder.pendingBreadcrumbs as ArrayList<BreadcrumbEntry>) {
                        listener2.handleBreadcrumb(v)
                    }
                    listener.breadcrumbReceiver = listener2
                    listener.eventLogger = timer
                    holder.breadcrumbReceiver = listener2
                    holder.eventLogger = timer
                }
            } else {
                Logger2.instance.warning("Could not register Firebase Analytics listener; a listener is already registered.", null)
            }
        }
    }
    override fun then(task: Task<Any?>): Any? {
        run {
            @Suppress("UNCHECKED_CAST")
            val tcs = target as TaskCompletionSource<Any?>
            // A successful task passes on its result, and a failed task passes on its exception.
            // Any other outcome leaves tcs untouched. The try calls leave an already completed
            // source as it is.
            if (task.isSuccessful) {
                tcs.trySetResult(task.result)
            } else if (task.exception != null) {
                tcs.trySetException(task.exception!!)
            }
            return null
        }
    }
}
