/*
 * Packs deferred work into a Runnable made of an opcode and two untyped slots, target and
 * argument, which each branch casts to the types it needs. Depending on the opcode, run delivers
 * batched request callbacks, uploads a view tree when its digest changed, or runs a task under a
 * given thread priority and StrictMode policy. Other opcodes force a high-priority upload and then
 * release a waiting latch, hand an encoded event to its processor, or forward to other handlers.
 * Nothing is shared between runs, and a wrong pairing of opcode and types fails with
 * ClassCastException when run executes.
 */
package com.welvora.ads.billing

import android.database.SQLException
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.webkit.WebView
import com.welvora.ads.callback.BillingListener
import com.facebook.internal.z0_2
import com.vungle.ads.internal.g_2
import com.vungle.ads.n_2
import com.vungle.ads.v_2
import com.vungle.ads.w0_2
import events.EncodedEvent
import events.EventProcessor
import guard.SafeGuard
import indexing.ViewTreeIndexer
import logging.LogTags
import reporting.ReportSender
import runtime.TransportImpl
import runtime.TransportRuntime
import sdk.Request
import sdk.RequestBatch
import sdk.Response
import sdk.SdkSettings
import sdk.Token
import threads.ThreadConfig
import transport.Priority
import java.util.concurrent.CountDownLatch

// Runs one of several deferred actions; the opcode picks which one.
class BillingDispatcher(
    val opcode:Int,
    val target:Any,
    val argument:Any): Runnable {

    override fun run() {
        when(opcode) {
            0->AppPurchase.notifyBillingListener(target as AppPurchase, argument as BillingListener)
            1->{
                // Unchecked cast: the list must pair each request callback with its response. All
                // single-request callbacks fire first and the batch-level callbacks after, so
                // batch listeners run only once every response has been delivered.
                val callbacks = target as ArrayList<Pair<Request.Callback, Response>>
                val requests = argument as RequestBatch
                for (pair in callbacks) {
                    pair.first.onResponse(pair.second)
                }
                for (callback in requests.callbacks) {
                    callback.onBatchCompleted(requests)
                }
            }
            2->{
                val tree = target as String
                val indexer = argument as ViewTreeIndexer
                // The whole branch is skipped while SafeGuard reports the indexer class as
                // blocked. Any Throwable from the body goes to SafeGuard.handleThrowable and does
                // not escape the thread.
                if (!SafeGuard.isBlocked(ViewTreeIndexer::class.java)) {
                    try {
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        val digest = z0_2.u("MD5", bytes)
                        val token = Token.current()
                        // only send the tree again when its digest changed
                        if (digest == null || digest != indexer.previousDigest) {
                            // A null digest always sends, because it can never be confirmed as
                            // unchanged.
                            indexer.processRequest(ViewTreeIndexer.buildRequest(tree, token, SdkSettings.getAppId()), digest)
                        }
                    } catch (e: Throwable) {
                        SafeGuard.handleThrowable(ViewTreeIndexer::class.java, e)
                    }
                }
            }
            3->{
                val config = target as ThreadConfig
                val runnable = argument as Runnable
                // Priority and policy are applied to the current thread before the wrapped task
                // runs, so the task runs under them. A null policy leaves the existing StrictMode
                // policy in place.
                Process.setThreadPriority(config.priority)
                val threadPolicy = config.threadPolicy
                if (threadPolicy != null) StrictMode.setThreadPolicy(threadPolicy)
                runnable.run()
            }
            4->{
                val transport = target as ReportSender
                val countDownLatch = argument as CountDownLatch
                try {
                    // Only a TransportImpl is uploaded. Its context is rebuilt at HIGHEST priority
                    // and passed to the runtime uploader with the value 1. Any other type only
                    // logs a warning, and only when WARN logging is enabled for the tag.
                    val transportImpl = transport.transport
                    val jobInfo = Priority.HIGHEST
                    if (transportImpl is TransportImpl) {
                        transportImpl.transportContext.withPriority(jobInfo).let { builder ->
                            TransportRuntime.getInstance().uploader.upload(builder, 1)
                        }
                    } else {
                        val logTag = LogTags.tagFor("ForcedSender")
                        if (Log.isLoggable(logTag, Log.WARN)) {
                            Log.w(logTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transportImpl))
                        }
                    }
                } catch (e: SQLException) {
                }
                // countDown runs after the try block whether the upload completed, was skipped or
                // threw SQLException, so a thread waiting on the latch is released in each of
                // those cases.
                countDownLatch.countDown()
            }
            5->(target as EventProcessor).let {
                val encodedEvent = argument as EncodedEvent
                it.handle(encodedEvent.key, encodedEvent.value)
            }
            6->n_2.a.e(target as n_2, argument as w0_2)
            7->g_2.c(target as v_2, argument as g_2)
            else -> com.vungle.ads.internal.ui.f_2.b(target as com.vungle.ads.internal.ui.f_2, argument as WebView)
        }
    }
}
