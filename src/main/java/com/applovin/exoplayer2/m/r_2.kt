/*
 * A Runnable that picks one of three deferred actions by c and casts the untyped d and e to the
 * types that branch needs. A value of the wrong type for the chosen branch throws
 * ClassCastException when run is called.
 */
package com.applovin.exoplayer2.m

import android.content.Intent
import android.view.View
import android.widget.EditText
import observers.ViewObserver
import safety.SafeGuard

class r_2(@JvmField val c: Int, @JvmField val d: Any, @JvmField val e: Any) : Runnable {
    override fun run() {
        when (c) {
            0 -> n_2.a_2.g(d as n_2.a_2, e as Exception)
            1 -> {
                val view = d as View
                val observer = e as ViewObserver
                // Nothing runs while SafeGuard reports ViewObserver as crashing. Only EditText
                // views are passed on, and any Throwable is handed to SafeGuard instead of
                // escaping run.
                if (!SafeGuard.isCrashing(ViewObserver::class.java)) {
                    try {
                        if (view is EditText) {
                            observer.processEditText(view)
                        }
                    } catch (th: Throwable) {
                        SafeGuard.handleThrowable(ViewObserver::class.java, th)
                    }
                }
            }
            else -> {
                // Every c other than 0 or 1 ends up here, and d is not read in this branch.
                val fCMPayload = e as Intent
                com.google.firebase.messaging.l_2.a(fCMPayload)
            }
        }
    }
}
