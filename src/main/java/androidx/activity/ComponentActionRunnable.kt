/*
 * Runnable in which kind picks one action on target: kind 0 runs back handling on a
 * ComponentActivity, kind 3 records app start timing once, and kind 4 and the else branch delegate
 * to static helpers. Kind 1 has no branch of its own, so it falls through to the else case.
 */
package androidx.activity

import com.google.firebase.perf.metrics.AppStartTrace
import com.vungle.ads.h_2
import com.vungle.ads.internal.presenter.e_2

import kotlin.jvm.internal.Intrinsics

class ComponentActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    (target as ComponentActivity).onBackPressed()
                } catch (e: IllegalStateException) {
                    // Only an IllegalStateException with exactly this message is swallowed; any
                    // other message is rethrown.
                    if ("Can not perform this action after onSaveInstanceState" != e.message) throw e
                } catch (e: NullPointerException) {
                    // Likewise, only a NullPointerException with this exact message is ignored,
                    // and every other one propagates.
                    if ("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference" != e.message) throw e
                }
            }
            2 -> {
                target as m7.d_2
                Intrinsics.throwUninitializedPropertyAccessException("observer")
                throw NullPointerException()
            }
            3 -> with(target as AppStartTrace) {
                // q guards the branch: once it is set, later runs leave the trace alone, so the
                // timings are recorded at most once.
                if (q == null) {
                    q = dc.j_2()
                    val timerMicros = c().c
                    val traceMetricBuilder = g
                    traceMetricBuilder.i(timerMicros)
                    val timerSinceBootMicros = c().e(q)
                    traceMetricBuilder.j(timerSinceBootMicros)
                    e(traceMetricBuilder)
                }
            }
            4 -> h_2.a.c(target as h_2)
            else -> e_2.f(target as e_2)
        }
    }
}
