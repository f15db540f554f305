/*
 * Runnable that picks one of four forwarding calls by c, casting d and e to the types that branch
 * expects. Only branch 1 does more than call a static helper: it reports a load failure with
 * onAdLoadFailed on nativeAd.c, and does nothing when c is null.
 */
package com.applovin.exoplayer2.b

import com.applovin.exoplayer2.c.e_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.vungle.ads.h_2
import com.vungle.ads.v_2
import com.vungle.ads.w0_2

class f0_2(@JvmField val c: Int, @JvmField val d: Any?, @JvmField val e: Any?) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                val p = d as g_2.a_2?
                val rq = e as e_2?
                g_2.a_2.e(p, rq)
            }

            1 -> {
                val nativeAd = d as LevelPlayNativeAd
                val error = e as IronSourceError?
                nativeAd.c?.onAdLoadFailed(nativeAd, error)
            }

            2 -> {
                val internalCallback = d as h_2?
                h_2.d(internalCallback, e as w0_2?)
            }

            else -> {
                val rewardedAd = d as v_2?
                com.vungle.ads.internal.g_2.b(rewardedAd, e as w0_2?)
            }
        }
    }
}
