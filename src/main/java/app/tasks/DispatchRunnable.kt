/*
 * Runs one of several actions chosen by the integer kind, casting target to the type that action
 * needs. Kind 0 syncs app locales with the platform on API 33 and up. Kind 2 runs a
 * ConstraintTrackingWorker's delegation: it builds the delegate worker, looks up the stored spec,
 * checks the constraints once, and then either starts the delegate or completes the wrapper's
 * future with failure or retry. Kind 4 moves from the splash screen to the language screen. The
 * other kinds hand target to a single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.tasks

import android.content.ComponentName
import android.content.Context
import android.app.LocaleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.BuildCompat
import androidx.core.os.LocaleListCompat
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.TAG

import com.welvora.ads.callback.AdCallback
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import com.vungle.ads.n_2

/**
 * target is cast only inside run, so pairing a kind with an object of the wrong type throws
 * ClassCastException when the runnable executes, not when it is built.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val context = target as Context
                // Below API 33 the component check and the locale sync are skipped, but
                // sIsFrameworkSyncChecked is still set at the end.
                if (Build.VERSION.SDK_INT >= 33) {
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // Runs once: after the sync the metadata holder component is marked enabled
                    if (context.packageManager.getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val appLocales: LocaleListCompat
                        // The first branch reads the list from the platform locale manager. The
                        // second reads sRequestedAppLocales and falls back to the empty list.
                        if (BuildCompat.isAtLeastT()) {
                            // Locale manager of the first live delegate that has a context
                            var localeManager: Any? = null
                            // Delegates are held by weak reference. Cleared references and
                            // delegates without a context are skipped, and the loop stops at the
                            // first usable one.
                            for (reference in AppCompatDelegate.sActivityDelegates) {
                                val delegate = reference.get() ?: continue
                                val delegateContext = delegate.contextForDelegate ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            // With no live delegate the list counts as empty, which leads to the
                            // stored tags being applied below.
                            appLocales = if (localeManager != null) {
                                val localeList: LocaleList = (localeManager as LocaleManager).applicationLocales
                                LocaleListCompat.wrap(localeList)
                            } else {
                                LocaleListCompat.getEmptyLocaleList()
                            }
                        } else {
                            appLocales = AppCompatDelegate.sRequestedAppLocales ?: LocaleListCompat.getEmptyLocaleList()
                        }
                        // The value from e_2.b(context) is written only when the platform holds no
                        // app locales, so a platform-level locale already in place is not
                        // replaced; forLanguageTags parses it as a comma-separated tag list.
                        if (appLocales.isEmpty) {
                            val storedLocales = androidx.appcompat.app.e_2.b(context)
                            // If the locale service is missing, the write is skipped, yet the
                            // component is still enabled below, so this sync is not attempted
                            // again.
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                (localeManager as LocaleManager).applicationLocales =
                                    LocaleList.forLanguageTags(storedLocales)
                            }
                        }
                        // DONT_KILL_APP keeps the process running while the component state
                        // changes; the enabled state is what the check above reads on later runs.
                        context.packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }
                // Set on every kind 0 run, whatever the SDK level or outcome.
                AppCompatDelegate.sIsFrameworkSyncChecked = true
            }

            // The target must be a c_2; it is passed straight to c_2.b.
            1 -> androidx.work.impl.background.systemalarm.c_2.b(
                target as androidx.work.impl.background.systemalarm.c_2
            )

            2 -> {
                val cw = target as ConstraintTrackingWorker
                // Nothing is done when cw.future is already cancelled.
                if (cw.future.isCancelled) return
                // A missing key yields null, which takes the failure branch at the end.
                val className = cw.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val log = Logger.get()
                // A null or empty class name, no worker from the factory, and no stored spec all
                // end in the same failure result, and nothing is started.
                if (!(className.isNullOrEmpty())) {
                    // The delegate receives the wrapper's own workerParameters, including its id
                    // and input data.
                    cw.delegate = cw.workerFactory.createWorkerWithDefaultFallback(cw.applicationContext, className, cw.workerParameters)
                    if (cw.delegate == null) {
                        log.debug(TAG, "No worker to delegate to.")
                        cw.future.set(ListenableWorker.Result.failure())
                        return
                    }
                    val workManager = WorkManagerImpl.getInstance(cw.applicationContext)
                    val workSpecDao = workManager.workDatabase.workSpecDao()
                    // The spec is looked up by the wrapper's id, the same id the delegate was
                    // given.
                    val spec = workSpecDao.getWorkSpec(cw.id.toString())
                    if (spec == null) {
                        cw.future.set(ListenableWorker.Result.failure())
                        return
                    }
                    val trackers: Trackers = workManager.trackers
                    // A fresh tracker over the shared trackers gives a one-time check of the
                    // spec's constraints; it is not kept after this call.
                    val constraintsTracker = WorkConstraintsTracker(trackers)
                    if (constraintsTracker.areAllConstraintsMet(spec)) {
                        log.debug(TAG, "Constraints met for delegate " + className)
                        try {
                            val delegate = cw.delegate!!
                            val innerFuture = delegate.startWork()
                            // The listener s1.s_2(1, cw, innerFuture) runs on the background
                            // executor when the delegate's future completes, and this branch
                            // returns without setting cw.future itself.
                            innerFuture.addListener(s1.s_2(1, cw, innerFuture), cw.backgroundExecutor)
                            return
                        } catch (e: Throwable) {
                            val message = "Delegated worker " + className + " threw exception in startWork."
                            // The stack trace is logged only when the logging level is at most
                            // Log.DEBUG.
                            if ((log as Logger.LogcatLogger).mLoggingLevel <= Log.DEBUG) {
                                Log.d(TAG, message, e)
                            }
                            // areConstraintsUnmet is read under cw.lock, so the choice between retry
                            // and failure sees a consistent value.
                            synchronized(cw.lock) {
                                // Example: if the flag is true when startWork throws, the result
                                // is retry; if it is false, the result is failure.
                                if (cw.areConstraintsUnmet) {
                                    log.debug(TAG, "Constraints were unmet, Retrying.")
                                    cw.future.set(ListenableWorker.Result.retry())
                                } else {
                                    cw.future.set(ListenableWorker.Result.failure())
                                }
                            }
                            return
                        }
                    }
                    // Reached only when the constraint check returned false; the work gets retry
                    // rather than failure.
                    log.debug(TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                    cw.future.set(ListenableWorker.Result.retry())
                } else {
                    // Logged at error level here, while the case where the factory returns no
                    // worker logs at debug.
                    log.error(TAG, "No worker to delegate to.")
                    cw.future.set(ListenableWorker.Result.failure())
                }
            }

            // The target must be an AdCallback; it is passed to AppOpenManager.e.
            3 -> AppOpenManager.e(target as AdCallback)

            4 -> {
                val splashActivity = target as SplashScreenActivity
                val languageIntent = Intent(splashActivity, LanguageStart1Activity::class.java)
                splashActivity.startActivity(languageIntent)
                // finish() after startActivity removes the splash from the back stack, so Back on
                // the language screen does not return to it.
                splashActivity.finish()
            }

            5 -> {
                val adsHandler = target as h6.c_2
                // h6.c_2.b runs only when w6.a_2.b returns false for that class. Any Throwable it
                // raises goes to w6.a_2.a with the class instead of propagating.
                if (!w6.a_2.b(h6.c_2::class.java)) {
                    try {
                        adsHandler.b()
                    } catch (e: Throwable) {
                        w6.a_2.a(h6.c_2::class.java, e)
                    }
                }
            }

            else -> n_2.a.c(target as n_2)
        }
    }
}
