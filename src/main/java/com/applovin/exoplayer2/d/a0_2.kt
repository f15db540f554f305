/*
 * Runnable with four branches chosen by c, where d, e and f are cast to the chosen branch's types.
 * Branches 0, 1 and the default forward their three values to static helpers. Branch 2 completes a
 * login request from a result bundle and turns service or SDK failures into a call to w.
 */
package com.applovin.exoplayer2.d

import android.os.Bundle

import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.m.n_2
import com.applovin.exoplayer2.v_2
import com.facebook.login.s_2
import com.google.firebase.perf.session.gauges.GaugeManager

import process.ProcessState
import sdk.RequestError
import sdk.SdkException
import sdk.ServiceException

class a0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val c: Int
) : Runnable {

    override fun run() {
        when (c) {
            0 -> {
                val rewardedInterstitialAd = d as g_2.a_2?
                val rq = e as g_2?
                val error = f as Exception?
                g_2.a_2.e(rewardedInterstitialAd, rq, error)
            }

            1 -> {
                val rewardedAd = d as n_2.a_2?
                val rq = e as v_2?
                val h = f as h_2?
                n_2.a_2.e(rewardedAd, rq, h)
            }

            2 -> {
                val p = d as com.facebook.login.b0_2
                val request = e as s_2.d_2
                val data = f as Bundle
                // r and then x run on the bundle in that order; if r throws, x is skipped, and a
                // failure in either ends in w instead.
                try {
                    p.r(data, request)
                    p.x(data, request)
                } catch (facebookServiceException: ServiceException) {
                    // A service failure passes the server error's type, message and numeric code,
                    // converted to text, to w.
                    val facebookRequestError: RequestError = facebookServiceException.requestError
                    p.w(
                        request,
                        facebookRequestError.errorType,
                        facebookRequestError.errorMessage(),
                        facebookRequestError.errorCode.toString()
                    )
                } catch (ex: SdkException) {
                    // Any other SdkException passes only its message, with null type and code.
                    p.w(request, null, ex.message, null)
                }
            }

            else -> {
                val p = d as GaugeManager?
                val rq = e as String?
                val o = f as ProcessState?
                GaugeManager.d(p, rq, o)
            }
        }
    }
}
