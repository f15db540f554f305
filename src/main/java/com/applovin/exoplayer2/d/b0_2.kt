/*
 * Runnable that uses c to choose one of four jobs on d and e: two forward to static helpers, one
 * stores a string preference, and the last hands a provider to a waiting handler. Values of the
 * wrong type make the casts fail.
 */
package com.applovin.exoplayer2.d

import android.content.SharedPreferences

import com.appsflyer.internal.AFa1dSDK
import com.appsflyer.internal.AFf1nSDK
import com.facebook.appevents.w_2

import components.OptionalProvider
import inject.Provider
import safety.CrashShield

class b0_2(@JvmField val c: Int, @JvmField val d: Any?, @JvmField val e: Any?) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                val p = d as g_2.a_2?
                val rq = e as g_2?
                g_2.a_2.b(p, rq)
            }

            1 -> {
                val afSdk = d as AFa1dSDK?
                val afEvent = e as AFf1nSDK?
                AFa1dSDK.e(afSdk, afEvent)
            }

            2 -> {
                val key = d as String
                val `val` = e as String

                if (!CrashShield.isDisabled(w_2::class.java)) {
                    try {
                        // w_2.a.b() runs first when the flag w_2.d is false; a null w_2.c then
                        // throws, and that Throwable, like any other here, goes to
                        // CrashShield.handle rather than out of run.
                        if (!w_2.d.get()) {
                            w_2.a.b()
                        }
                        val preferences: SharedPreferences = w_2.c
                            ?: throw UninitializedPropertyAccessException("sharedPreferences")
                        preferences.edit().putString(key, `val`).apply()
                    } catch (th: Throwable) {
                        CrashShield.handle(w_2::class.java, th)
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val p = d as OptionalProvider<Any?>
                @Suppress("UNCHECKED_CAST")
                val rq = e as Provider<Any?>
                // Throws IllegalStateException unless the delegate is still
                // OptionalProvider.EMPTY, so a second provide is rejected.
                check(!(p.delegate !== OptionalProvider.EMPTY)) { "provide() can be called only once." }
                // hands the provider over to the waiting handler exactly once
                synchronized(p) {
                    // The previous handler is read and cleared while the delegate is set under the
                    // lock, and is then called outside the lock with the new provider.
                    val prev = p.handler
                    p.delegate = rq
                    p.handler = null
                    prev
                }.handle(rq)
            }
        }
    }
}
