/*
 * Runs one of several deferred actions chosen by kind, with target and payload cast to the types
 * that branch needs. Most branches forward to another object's method. Branches 5 and 7 wrap event
 * logging in a guard that can skip the work and that reports any throwable instead of letting it
 * escape. Branch 8 stores a sampled reading. Any kind outside 0 to 9 falls to the last branch,
 * which needs a Serializable payload.
 */
package com.welvora.ads.util

import android.app.Dialog
import android.os.Bundle

import com.applovin.exoplayer2.b.g_2
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.m.n_2
import com.facebook.internal.x_2
import com.google.firebase.perf.v1.CpuMetricReading
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

import dc.j_2

import app.report.f0_2


import java.io.Serializable

import o6.b_2
import o6.d_2

class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?) :  Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                AppOpenManager.dismissDialog(target as AppOpenManager, payload as Dialog)
            }
            1 -> {
                g_2.a_2.i(target as g_2.a_2, payload as e_2)
            }
            2 -> {
                com.applovin.exoplayer2.d.g_2.a_2.f(
                    target as com.applovin.exoplayer2.d.g_2.a_2,
                    payload as com.applovin.exoplayer2.d.g_2
                )
            }
            3 -> {
                n_2.a_2.i(target as n_2.a_2, payload as e_2)
            }
            4 -> {
                (target as f0_2.b_2).b()
            }
            5 -> {
                // Wraps the single event in a one-element list and sends it under
                // CUSTOM_APP_EVENTS for appId. The outer and inner guards are checked separately,
                // so a throwable in the inner call is reported there and never reaches the outer
                // catch.
                val appId: String = target as String
                val appEvent = payload as com.facebook.appevents.d_2
                if (!w6.a_2.b(b_2::class.java)) {
                    try {
                        val appEvents = listOf(appEvent)
                        if (!w6.a_2.b(d_2::class.java)) {
                            try {
                                d_2.a.b(
                                    d_2.a_2.CUSTOM_APP_EVENTS,
                                    appId,
                                    appEvents
                                )
                            } catch (th: Throwable) {
                                w6.a_2.a(d_2::class.java, th)
                            }
                        }
                    } catch (th: Throwable) {
                        w6.a_2.a(b_2::class.java, th)
                    }
                }
            }
            6 -> {
                (target as x_2.b_2).onSuccess()
            }

            7 -> {
                val logger = target as com.facebook.login.w_2
                val bundle: Bundle = payload as Bundle

                // When the guard returns true, the heartbeat is skipped entirely.
                if (w6.a_2.b(com.facebook.login.w_2::class.java)) return
                try {
                    logger.b.a(
                        bundle,
                        "fb_mobile_login_heartbeat"
                    )
                } catch (th: Throwable) {
                    w6.a_2.a(com.facebook.login.w_2::class.java, th)
                }
            }
            8 -> {
                val collector = target as bc.a_2
                val timer: j_2 = payload as j_2

                // A null reading is dropped, so this branch only ever adds non-null entries.
                val reading: CpuMetricReading? = collector.b(timer)
                if (reading != null) {
                    collector.a.add(reading)
                }
            }
            9 -> {
                val nativeAd = target as LevelPlayNativeAd
                val adInfo = payload as AdInfo
                // If c holds no listener, the click is ignored.
                nativeAd.c?.onAdClicked(nativeAd, adInfo)
            }
            else -> oe.a_2.a(target as oe.a_2, payload as Serializable)
        }
    }
}
