/*
 * Adapts one object to four callback interfaces: a consent-info success listener, a
 * listener-invocation callback, a task continuation and a no-argument callback. Each method
 * unpacks the constructor's first and second arguments by cast and forwards them. Only invoke
 * reads kind: 1 picks one forwarding target and any other value picks the other. Each method casts
 * first and second to different types, so an instance only works through the interface its
 * arguments were built for.
 */
package com.welvora.ads.util

import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.ump.ConsentInformation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import app.report.t0_2
import app.report.x_2

import h6.b_2
import h6.g_2

class ActionCallback(val kind: Int, val first: Any?, val second: Any?) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener, p_2.a_2, g_2.a_2,
    Continuation<Any, Any> {
    override fun onConsentInfoUpdateSuccess() {
        AdsConsentManager.onConsentInfoUpdated(
            first as AdsConsentManager,
            second
             as AdsConsentManager.UMPResultListener
        )
    }

    override fun invoke(listener: Any) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a_2.V(
                first as com.applovin.exoplayer2.a.b_2.a_2,
                second as com.applovin.exoplayer2.h.m_2,
                listener as com.applovin.exoplayer2.a.b_2
            )

            else -> com.applovin.exoplayer2.a.a_2.B(
                first as com.applovin.exoplayer2.a.b_2.a_2,
                second as ac_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
        }
    }

    /**
     * Passes 0L with the finished task and the map held in second, and returns whatever that call
     * returns.
     */
    override fun then(p0: Task<Any>): Any {
        return (first as com.google.firebase.remoteconfig.internal.c_2).b(
            0L,
            p0,
            second as Map<Any?, Any?>
        )
    }

    // Activates app events once, when the app settings allow it and the user settings support it
    override fun a() {
        val appSettings = first as com.facebook.internal.v_2?
        val appId = second as String
        // Each guarded block runs only when w6.a_2.b returns false for its key. Any throwable
        // inside is handed to w6.a_2.a instead of propagating.
        if (!w6.a_2.b(b_2::class.java)) {
            try {
                // Null settings count as not allowing activation.
                val activateApp = appSettings != null && appSettings.j
                // Stays false when the guard skips the block or the calls throw, and then
                // activation does not happen.
                var supportLAT = false
                if (!w6.a_2.b(t0_2::class.java)) {
                    try {
                        t0_2.a.d()
                        supportLAT = t0_2.h.a()
                    } catch (e: Throwable) {
                        w6.a_2.a(t0_2::class.java, e)
                    }
                }
                if (activateApp && supportLAT) {
                    val instance = b_2.a
                    if (!w6.a_2.b(instance)) {
                        try {
                            // The static flag is set before the task is queued, so later calls
                            // find it true and queue nothing more.
                            if (!b_2.h) {
                                b_2.h = true
                                x_2.d().execute(
                                    m2.b_2(
                                        appId,
                                        3
                                    )
                                )
                            }
                        } catch (t: Throwable) {
                            w6.a_2.a(instance, t)
                        }
                    }
                }
            } catch (th: Throwable) {
                w6.a_2.a(b_2::class.java, th)
            }
        }
    }
}
