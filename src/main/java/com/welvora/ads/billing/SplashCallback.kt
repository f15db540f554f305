/*
 * Adapts one owner object to four callback interfaces, each casting owner to the type it needs.
 * Purchase query results go to AppPurchase, and task completion cancels a ScheduledFuture. The
 * check result configures ad flags and then starts AdmobApi for the splash screen, and the
 * continuation turns a result Bundle into a token string or an IOException. Only the methods that
 * match the owner's real type can be used; the others throw ClassCastException.
 */
package com.welvora.ads.billing

import android.os.Bundle
import android.util.Log
import com.welvora.ads.organic.TechManager
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.android.billingclient.api.a_2
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import settings.prefs.AdConfig
import purchases.QueryPurchasesListener
import app.splash.SplashApiCallback
import java.io.IOException
import java.util.concurrent.ScheduledFuture

class SplashCallback(val owner:Any):TechManager.OnCheckResultCallback,QueryPurchasesListener,Continuation<Any?,Any>,OnCompleteListener<Any?> {
    override fun onQueryPurchasesResponse(billingResult: a_2, purchases: List<Any?>) {

        AppPurchase.handlePurchasesResponse(owner as AppPurchase, billingResult, purchases)

    }

    /**
     * cancel(false) stops the scheduled work if it has not started yet, and does not interrupt it
     * if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (owner as ScheduledFuture<*>).cancel(false)
    }

    override fun onResult(result: Boolean) {
        val activity = owner as SplashScreenActivity
        // A true result turns off the listed native and app-open ad flags and sets the Admob time
        // interval to 45000 ms. A false result leaves both unchanged, and init runs in either
        // case.
        if (result) {
            AdConfig.putBoolean(activity, "native_loading", false)
            AdConfig.putBoolean(activity, "native_home", false)
            AdConfig.putBoolean(activity, "native_theme", false)
            AdConfig.putBoolean(activity, "appopen_resume", false)
            AdConfig.putBoolean(activity, "native_welcome_back", false)
            AdConfig.putBoolean(activity, "native_tutorial", false)
            AdConfig.putBoolean(activity, "native_item_language", false)
            Admob.getInstance().setTimeInterval(45000L)
        }
        AdmobApi.getInstance().init(activity, activity.getString(R.string.linkServer), activity.getString(R.string.app_id),SplashApiCallback(activity))
    }

    override fun then(task: Task<Any?>): Any {
        // A null Bundle becomes IOException, and a task that failed with an IOException rethrows
        // it here.
        val bundle_ = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // The bundle is checked in order. registration_id wins; if it is absent, unregistered is
        // returned. If both are absent, the error RST becomes INSTANCE_ID_RESET and any other
        // error is thrown with its own text. A bundle with none of these keys logs a warning and
        // throws SERVICE_NOT_AVAILABLE.
        val token = bundle_.getString("registration_id")
        if (token != null) return token
        val unregistered = bundle_.getString("unregistered")
        if (unregistered == null) {
            val error = bundle_.getString("error")
            if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
            if (error != null) throw IOException(error)
            Log.w("FirebaseMessaging",
                "Unexpected response: $bundle_", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        return unregistered
    }
}
