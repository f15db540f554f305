package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.LocaleList
import android.util.Log

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.welvora.ads.callback.AdCallback
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import com.vungle.ads.n_2

import k2.e0_2

import q2.p_2

/**
 * Runs one of several unrelated actions chosen by kind. target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException at run time.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val context = target as Context
                // The locale sync only happens on API 33 and above. The flag at the end is set on
                // every API level.
                if (Build.VERSION.SDK_INT >= 33) {
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // Runs once: after the sync the metadata holder component is marked enabled
                    if (context.packageManager.getComponentEnabledSetting(name) != 1) {
                        val appLocales: k0.i_2
                        // The first branch reads the list from the platform locale manager. The
                        // second reads c_2.e_4 and falls back to k0.i_2.b.
                        if (k0.a_2.b()) {
                            // Locale manager of the first live delegate that has a context
                            var localeManager: Any? = null
                            // Stops at the first still-referenced delegate that has a context.
                            // Cleared references and delegates without a context are skipped.
                            for (reference in androidx.appcompat.app.c_2.i) {
                                val delegate = reference.get() ?: continue
                                val delegateContext = delegate.f() ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            appLocales = if (localeManager != null) {
                                val localeList: LocaleList = androidx.appcompat.app.c_2.b_2.a(localeManager)
                                k0.i_2(k0.k_2(localeList))
                            } else {
                                k0.i_2.b
                            }
                        } else {
                            appLocales = androidx.appcompat.app.c_2.e_4 ?: k0.i_2.b
                        }
                        // The list from e_2.b is pushed to the locale manager only when the
                        // app-level list is empty, so an existing setting is never overwritten.
                        if (appLocales.a.isEmpty()) {
                            val storedLocales = androidx.appcompat.app.e_2.b(context)
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                androidx.appcompat.app.c_2.b_2.b(
                                    localeManager,
                                    androidx.appcompat.app.c_2.a_2.a(storedLocales)
                                )
                            }
                        }
                        // Enabled only after the sync. If anything above throws, the next run
                        // still sees the component not enabled and repeats the sync.
                        context.packageManager.setComponentEnabledSetting(name, 1, 1)
                    }
                }
                // Set even when the SDK check or the enabled check skipped the sync.
                androidx.appcompat.app.c_2.h = true
            }

            1 -> androidx.work.impl.background.systemalarm.c_2.b(
                target as androidx.work.impl.background.systemalarm.c_2
            )

            2 -> {
                val cw = target as ConstraintTrackingWorker
                // Nothing is done when cw.f.c is already a u2.a_2.b_2.
                if (cw.f.c is u2.a_2.b_2) return
                val className = cw.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val log = androidx.work.o_2.d()
                // A null or empty class name, no worker from the factory, and no stored spec all
                // end in the same a_3 result, and nothing is started.
                if (!(className.isNullOrEmpty())) {
                    cw.g = cw.workerFactory.a(cw.applicationContext, className, cw.c)
                    if (cw.g == null) {
                        log.a(w2.a_2.a, "No worker to delegate to.")
                        val future = cw.f
                        future.i(androidx.work.n_2.a_2.a_3())
                        return
                    }
                    val workManager = e0_2.b(cw.applicationContext)
                    val workDatabase = workManager.c.v()
                    val spec = workDatabase.h(cw.id.toString())
                    if (spec == null) {
                        val future = cw.f
                        future.i(androidx.work.n_2.a_2.a_3())
                        return
                    }
                    val trackers: p_2 = workManager.j
                    val nameTracker = o2.d_2(trackers, cw)
                    nameTracker.d(listOf(spec))
                    // Constraints are checked once, against this single spec. When they are unmet
                    // the delegate is never started and retry is requested.
                    if (nameTracker.c(cw.id.toString())) {
                        log.a(w2.a_2.a, "Constraints met for delegate " + className)
                        try {
                            val delegate = cw.g!!
                            val innerFuture = delegate.startWork()
                            // The listener runs on the background executor once the delegate's
                            // future completes.
                            innerFuture.addListener(s1.s_2(1, cw, innerFuture), cw.backgroundExecutor)
                            return
                        } catch (e: Throwable) {
                            val message = "Delegated worker " + className + " threw exception in startWork."
                            // The stack trace is logged only when c is at most 3, the value of
                            // Log.DEBUG.
                            if ((log as androidx.work.o_2.a_2).c <= 3) {
                                Log.d(w2.a_2.a, message, e)
                            }
                            // cw.e is read under cw.d, so the choice between b_2, which the log
                            // calls a retry, and a_3 sees a consistent value.
                            synchronized(cw.d) {
                                if (cw.e) {
                                    log.a(w2.a_2.a, "Constraints were unmet, Retrying.")
                                    cw.f.i(androidx.work.n_2.a_2.b_2())
                                } else {
                                    cw.f.i(androidx.work.n_2.a_2.a_3())
                                }
                            }
                            return
                        }
                    }
                    log.a(w2.a_2.a, "Constraints not met for delegate " + className + ". Requesting retry.")
                    cw.f.i(androidx.work.n_2.a_2.b_2())
                } else {
                    log.b(w2.a_2.a, "No worker to delegate to.")
                    val future = cw.f
                    future.i(androidx.work.n_2.a_2.a_3())
                }
            }

            3 -> AppOpenManager.e(target as AdCallback)

            4 -> {
                val splashActivity = target as SplashScreenActivity
                val languageIntent = Intent(splashActivity, LanguageStart1Activity::class.java)
                // The splash is finished after starting the language screen, so Back from that
                // screen does not return to the splash.
                splashActivity.startActivity(languageIntent)
                splashActivity.finish()
            }

            5 -> {
                val adsHandler = target as h6.c_2
                // The call is skipped when w6.a_2.b reports true for the class. Anything b()
                // throws goes to w6.a_2.a instead of escaping the runnable.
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
