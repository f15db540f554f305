/*
 * Lets one object serve as five different callbacks. Each callback unpacks first and second by
 * cast and uses them with the argument it receives. Most methods only forward; apply checks a
 * database for stored events, and a(File) fills fields of first before running its pending
 * runnable. There is no kind switch, so the types given to the constructor decide which method can
 * be called without a ClassCastException.
 */
package com.welvora.ads.util

import android.app.Activity
import android.database.sqlite.SQLiteDatabase

import com.google.android.datatransport.runtime.TransportContext

import com.applovin.exoplayer2.l.p_2
import com.applovin.impl.sdk.o_2
import com.applovin.impl.sdk.utils.b_2
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

import i8.q_2

import java.io.File

import m6.i_2

import n6.f_2

class MultiCallback(val first: Any?, val second: Any?) :
    q_2.a_2, OnPaidEventListener,
    b_2.a_2, p_2.a_2, i_2.a_2 {
    override fun onActivityCreated(activity: Activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.b(
            first as com.applovin.impl.mediation.debugger.b.a.a_2,
            second as o_2,
            (activity as MaxDebuggerAdUnitWaterfallsListActivity)
        )
    }

    // Tells whether any event is stored for the given context
    override fun apply(p0: Any): Any {
        val store = first as q_2
        // With no context id there is nothing to match, so false is returned without a query.
        val contextId = q_2.h(
            p0 as SQLiteDatabase,
            second as TransportContext
        )
        return if (contextId == null) false else {
            // LIMIT 1 stops at the first match. moveToNext is true only if a row came back, and
            // use closes the cursor either way.
            store.g().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                arrayOf(contextId.toString())
            ).use { it.moveToNext() }
        }
    }

    override fun invoke(p0: Any) {
        com.applovin.exoplayer2.a.a_2.e(
            first as com.applovin.exoplayer2.a.b_2.a_2,
            second as Exception,
            p0 as com.applovin.exoplayer2.a.b_2
        )
    }

    override fun a(p0: File) {
        val slave = first as f_2.b_2
        // Both fields are set before h runs, so the runnable sees the new values. If h is null,
        // the values stay set for later.
        slave.g = second as n6.b_2
        slave.f = p0
        val runnable: Runnable? = slave.h
        if (runnable != null) {
            runnable.run()
        }
    }

    override fun onPaidEvent(p0: AdValue) {
        AppOpenManager.handlePaidEvent(
            first as AppOpenManager,
            second as AppOpenAd,
            p0
        )
    }
}
