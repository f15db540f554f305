/*
 * Adapts one stored object, c, to many callback interfaces, so a single class can be passed
 * wherever any of these listeners, continuations, guarded sections or factories is expected. Each
 * override casts c to the type it needs and forwards to it, so an instance only works for the
 * callbacks that match what was stored; with a mismatched c the cast fails with
 * ClassCastException. No state is kept besides c, and none of the methods call each other.
 */
package com.applovin.exoplayer2.a

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.webkit.WebView

import com.applovin.exoplayer2.l.p_2
import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.facebook.internal.g0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.f0_2
import com.google.firebase.perf.config.RemoteConfigManager
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

import crash.NativeComponent
import crash.NativeComponentHolder
import inject.Deferred
import inject.Provider
import model.LanguageItem
import persistence.EventStore
import remoteconfig.RemoteConfig
import scheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import settings.prefs.ResultCallback
import webmessage.WebMessage
import webmessage.WebMessaging
import webreply.ReplyProxy

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory

class r_2(@JvmField val c: Any?) : p_2.a_2,
    ResultCallback, g0_2.a_2, SynchronizationGuard.CriticalSection<Any?>, EventStore.Function,
    Deferred.Handler<Any?>, Continuation<Any?, Any?>,
    OnSuccessListener<Any?>, OnFailureListener,
    SuccessContinuation<Any?, Any?>, WebMessaging.Listener, EventListener.Factory {

    /**
     * Saves the chosen language code, then ends every activity in this task's affinity with
     * finishAffinity before starting the main screen in a new task, so nothing of the old stack
     * remains; the checkRun extra is set to true for the main screen to read.
     */
    override fun onItemSelected(languageItem: LanguageItem) {
        val activity = c as Language1Activity
        AnalyticsLogger.logEvent(activity, "settings_select_language")
        val languageCode = languageItem.code
        EdgeToEdgeHelper.applyLanguage(activity.baseContext, languageCode)
        activity.finishAffinity()

        val intent = Intent(activity, MainScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("checkRun", true)
        activity.startActivity(intent)
    }

    override fun onMessage(webView: WebView?, message: WebMessage?, uri: Uri?, isMainFrame: Boolean, replyProxy: ReplyProxy?) {
        val bridgeInterface = c as WebViewBridgeInterface
        bridgeInterface.onHandleInvocation(webView, message, uri, isMainFrame, replyProxy)
    }

    /**
     * Copies the outcome of task into the TaskCompletionSource held in c. A success passes its
     * result through and a failure passes its exception; a cancelled task has neither, so nothing
     * is set and the source stays incomplete. The return value is always null.
     */
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val tcs = c as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            tcs.setResult(task.result)
        } else if (task.exception != null) {
            tcs.setException(task.exception!!)
        }
        return null
    }

    /**
     * Ignores result and waits for both the fetched and the activated config tasks to finish,
     * whether they succeed or fail, then continues on the config's executor with e0_2, which is
     * given both original tasks.
     */
    override fun then(result: Any?): Task<Any?> {
        val config = c as RemoteConfig
        val fetchedTask = config.fetchedConfigs.get()
        val activatedTask = config.activatedConfigs.get()
        val tasks = Tasks.whenAllComplete(fetchedTask, activatedTask)
        @Suppress("UNCHECKED_CAST")
        return tasks.continueWithTask(
            config.executor,
            e0_2(config, fetchedTask, activatedTask) as Continuation<List<Task<*>>, Task<Any?>>
        )
    }

    /**
     * Runs once the deferred native component is ready; the debug line is only written when the
     * FirebaseCrashlytics tag allows DEBUG, and the provider's value, which may be null, is stored
     * through component.set.
     */
    override fun handle(provider: Provider<Any?>) {
        val holder = c as NativeComponentHolder
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val remoteNativeComponent = provider.get() as NativeComponent?
        holder.component.set(remoteNativeComponent)
    }

    /**
     * Wraps the single EventListener in c as a factory, so every call made through it receives
     * that same listener instance.
     */
    override fun create(call: Call): EventListener {
        val eventListener = c as EventListener
        return eventListener.asFactory().create(call)
    }

    /**
     * Consumes every remaining cursor row, taking column 0 as the id and columns 1 and 2 as the
     * Metadata pair; for example rows (5,a,b), (5,c,d), (7,e,f) leave id 5 with two entries and id
     * 7 with one. The cursor is not closed here, and the return value is always null.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val targetMap = c as MutableMap<Long, MutableSet<EventStore.Metadata>>
        val cursor = input as Cursor
        // groups the string pairs of each row under the row's id
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            val set = targetMap.getOrPut(id) { HashSet() }
            set.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * Runs as the guarded critical section; it only resets the uploader's metrics store and
     * returns null.
     */
    override fun execute(): Any? {
        val uploader = c as Uploader
        uploader.metricsStore.reset()
        return null
    }

    /**
     * Only when firebaseMessaging.g.b() is true and subscriber.h.a() is non-null; g is read under
     * the subscriber's own lock, and e(0L) is called only if it was false.
     */
    override fun onSuccess(`object`: Any?) {
        val firebaseMessaging = c as FirebaseMessaging
        val subscriber = `object` as f0_2
        if (firebaseMessaging.g.b() && subscriber.h.a() != null) {
            val started = synchronized(subscriber) {
                subscriber.g
            }
            if (!started) {
                subscriber.e(0L)
            }
        }
    }

    /**
     * Passes the manager and the failure to the static RemoteConfigManager.a.
     */
    override fun onFailure(exception: Exception) {
        val remoteConfigManager = c as RemoteConfigManager
        RemoteConfigManager.a(remoteConfigManager, exception)
    }

    /**
     * Both casts are nullable, so null c or null listener is forwarded to a_2.M as is.
     */
    override fun invoke(listener: Any?) {
        a_2.M(c as b_2.a_2?, listener as b_2?)
    }
}
