/*
 * Runnable whose branch is chosen by c, with d and e cast to that branch's types. Branches 0, 2
 * and the default forward to static helpers. Branch 1 does its own work: it gathers attribution
 * identifiers, builds install-event parameters, posts them and records in preferences the time of
 * the first post that returned no error.
 */
package com.applovin.exoplayer2.b

import android.content.Context

import com.facebook.internal.AttributionIdentifiers
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.l_2
import com.vungle.ads.w0_2

import events.EventParams
import safety.CrashShield
import sdk.Request
import sdk.SdkCore
import sdk.SdkException

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class b0_2(@JvmField val d: Any?, @JvmField val e: Serializable?, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                val p = d as g_2.a_2?
                val error = e as Exception?
                g_2.a_2.f(p, error)
            }

            1 -> {
                val appContext = d as Context
                val appId = e as String
                val sdkCore = SdkCore.INSTANCE

                // Nothing runs while the crash shield has disabled this SdkCore; any Throwable
                // escaping the inner block goes to CrashShield.handle instead of leaving run.
                if (!CrashShield.isDisabled(sdkCore)) {
                    try {
                        try {
                            val conversionLogContext = AttributionIdentifiers.Companion.getAttributionIdentifiers(appContext)
                            val preferences = appContext.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                Context.MODE_PRIVATE,
                            )
                            // The key is per app id, so each app tracks its own first ping; a
                            // stored value of 0, the default, means none recorded yet.
                            val pingKey = "ping$appId"
                            val lastPing =
                                preferences.getLong(pingKey, 0)
                            val postParams: JSONObject
                            postParams = try {
                                EventParams.build(
                                    EventParams.EventType.MOBILE_INSTALL_EVENT,
                                    conversionLogContext,
                                    com.facebook.appevents.k_2.a(appContext),
                                    SdkCore.limitEventUsage(appContext),
                                    appContext
                                )
                            } catch (e: JSONException) {
                                // A JSON failure is rethrown as an SdkException that carries the
                                // original cause.
                                throw SdkException(
                                    "An error occurred while publishing install.",
                                    e
                                )
                            }
                            // The path is built from appId alone; for example appId 123 gives
                            // 123/activities.
                            val publishUrl = java.lang.String.format(
                                "%s/activities",
                                appId
                            )

                            // The request is built on every run but only sent while lastPing is 0,
                            // because the && below short-circuits; once a time is stored, no
                            // further install post is made.
                            val publishRequest = Request.Factory.newPostRequest(
                                null,
                                publishUrl,
                                postParams,
                                null
                            )

                            // remember the first ping once it went through without an error
                            if (lastPing == 0L && publishRequest.execute().error == null) {
                                // apply writes asynchronously, so the stored time may not be on
                                // disk yet when run returns.
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                            }
                        } catch (e: java.lang.Exception) {
                            // publishing failures are ignored
                        }
                    } catch (th: Throwable) {
                        CrashShield.handle(sdkCore, th)
                    }
                }
            }

            2 -> {
                val unityAdsShowState = d as ShowOperationState?
                ShowOperationState.d(unityAdsShowState, e as UnityAds.UnityAdsShowCompletionState?)
            }

            else -> {
                val internalBaseAds = d as l_2?
                l_2.a(internalBaseAds, e as w0_2?)
            }
        }
    }
}
