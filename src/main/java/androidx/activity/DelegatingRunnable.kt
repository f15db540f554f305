/*
 * Runnable that makes one call on target, chosen by kind, ranging from invalidating a
 * ComponentActivity menu to delegating to static helpers; kind 3 is the only branch with a guard.
 */
package androidx.activity

import b7.f_2

import com.vungle.ads.e0_2

import w6.a_2

class DelegatingRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> androidx.work.impl.background.systemalarm.c_2.b(target as androidx.work.impl.background.systemalarm.c_2)
            2 -> (target as com.facebook.internal.u_2.a_2).a()
            3 -> {
                val task = target as f_2
                // The task runs only when a_2.b returns false for f_2, and any Throwable it throws
                // goes to a_2.a instead of propagating.
                if (!a_2.b(f_2::class.java)) {
                    try {
                        task.a()
                    } catch (t: Throwable) {
                        a_2.a(f_2::class.java, t)
                    }
                }
            }
            4 -> (target as com.ironsource.mediationsdk.testSuite.c.a_2).onUIReady()
            5 -> com.vungle.ads.l_2.c(target as com.vungle.ads.l_2)
            else -> e0_2.b.f(target as e0_2)
        }
    }
}
