/*
 * Packs several unrelated small jobs into one Runnable type: the constructor stores an integer
 * kind plus two untyped arguments, and run switches on kind and casts first and second to the
 * types that branch expects. Callers must pair each kind with matching argument types, because a
 * mismatch only shows up as a ClassCastException when run executes. Some branches touch shared
 * state outside this class, such as the EventDeduplicator counters and lists, and kind 0 ends by
 * throwing.
 */
package fragment.error

import android.util.Log
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.util.Admob
import events.EventDeduplicator
import handlers.EventHandler
import handlers.EventPayload
import java.util.concurrent.Callable
import safety.SafeGuard
import tasks.TaskExecutor
import work.WorkForegroundRunnable

/** Runnable that runs one of several small tasks, picked by [kind], on [first] and [second]. */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : Runnable {

    /**
     * Fixes kind to 7 and stores script as first and bridge as second, the reverse of the
     * parameter order, which is what the kind 7 branch casts back.
     */
    constructor(bridge: com.ironsource.mediationsdk.testSuite.e.b_2, script: String) : this(7, script, bridge)

    override fun run() {
        when (kind) {
            0 -> {
                val tag = first as String
                val violation = second as FragmentException
                // Logs and then rethrows the violation, so the exception escapes run and reaches
                // whatever thread runs this runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            1 -> {
            val runnable = first as WorkForegroundRunnable
            val future = second as SettableFuture<ForegroundInfo>
            // If the WorkForegroundRunnable's own future was cancelled, the target future is
            // cancelled too, with interruption allowed. Otherwise setFuture chains the worker's
            // foregroundInfoAsync into it, so it completes when that future does.
            if (!runnable.future.isCancelled) {
                future.setFuture(runnable.worker.foregroundInfoAsync)
            } else {
                future.cancel(true)
            }
        }
            2 -> {
                Admob.f(first as Admob, second as InterCallback)
            }
            3 -> {
                val accessTokenAppId = first as com.facebook.appevents.a_2
                val appEvents = second as com.facebook.appevents.v_2
                // The call is skipped while SafeGuard reports the class disabled, and any
                // Throwable is passed to handleError so it does not escape run.
                if (!SafeGuard.isDisabled(com.facebook.appevents.i_2::class.java)) {
                    try {
                        com.facebook.appevents.j_2.a(accessTokenAppId, appEvents)
                    } catch (th: Throwable) {
                        SafeGuard.handleError(com.facebook.appevents.i_2::class.java, th)
                    }
                }
            }
            4 -> {
            val i = first as Int
            val eventList = second as List<*>
            // Keys in primaryKeys are ignored, and keys in neither set do nothing. For a processed
            // key, up to five lists are prepended at index 0; for example, with batchCount at 0,
            // five calls raise it to 5, and the sixth clears the list and resets the counter.
            if (EventDeduplicator.primaryKeys.contains(i)) {
                return
            }
            if (EventDeduplicator.processedKeys.contains(i)) {
                if (EventDeduplicator.batchCount >= 5) {
                    EventDeduplicator.processedEvents().clear()
                    EventDeduplicator.batchCount = 0
                } else {
                    EventDeduplicator.processedEvents().addAll(0, eventList)
                    EventDeduplicator.batchCount++
                }
            }
        }
            5 -> {
                val entry = first as Map.Entry<*, *>
                val data = second as EventPayload
                // The handler is the entry's key, not its value; the value is not read.
                val handler = entry.key as EventHandler
                handler.handle(data)
            }
            6 -> {
                val callable = first as Callable<*>
                val taskCallbackHolder = second as TaskExecutor.TaskHolder
                // second must actually be a TaskCallbackHolder. Exceptions from call go to
                // onFailure, while non-Exception throwables propagate out of run.
                val callbackHolder = taskCallbackHolder as TaskExecutor.TaskCallbackHolder
                try {
                    val result = callable.call()
                    callbackHolder.taskExecutor.onSuccess(result)
                } catch (e: Exception) {
                    callbackHolder.taskExecutor.onFailure(e)
                }
            }
            7 -> {
                val bridge = second as com.ironsource.mediationsdk.testSuite.e.b_2
                val script = first as String
                bridge.c.loadUrl("javascript:$script")
            }
            else -> {
                // Any kind other than 0 through 7 ends up here.
                com.vungle.ads.e0_2.b.c(first as com.vungle.ads.e0_2, second as com.vungle.ads.w0_2)
            }
        }
    }
}
