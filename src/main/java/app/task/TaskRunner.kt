/*
 * A Runnable that picks one of six jobs by kind and casts payload to the type that job needs, so a
 * mismatched pair throws ClassCastException. Kind 0 starts delayed work once its constraints are
 * met and arms a processing timer. Kind 1 delivers a finished Lottie result to its listeners. Kind
 * 2 releases a spherical GL view. Kind 3 posts a device session to the app indexing endpoint and
 * updates CodelessManager's state. Kind 4 signals that a test suite UI is ready, and every other
 * kind reports an ad start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import androidx.work.Logger
import androidx.work.impl.background.systemalarm.CommandHandler
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import lottie.LottieTask
import android.os.Bundle
import com.applovin.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.facebook.internal.AttributionIdentifiers
import com.ironsource.mediationsdk.testSuite.ui.TestSuiteView
import com.vungle.ads.VungleAd
import sdk.FacebookSdk
import sdk.GraphRequest
import sdk.HttpMethod
import appevents.AppEventUtility
import codeless.CodelessManager
import codeless.ViewIndexer
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray
import androidx.work.impl.utils.WorkTimer
import crashshield.SafeGuard

class TaskRunner(val payload: Any?, val kind: Int):Runnable {
    override fun run() {
        when(kind){
            0 -> {
                payload as DelayMetCommandHandler
                // The state moves from INITIAL to START_REQUESTED before startWork, so a later run
                // for the same handler only logs "Already started".
                if (payload.mCurrentState == DelayMetCommandHandler.STATE_INITIAL) {
                    payload.mCurrentState = DelayMetCommandHandler.STATE_START_REQUESTED
                    Logger.get().debug(
                        DelayMetCommandHandler.TAG,
                        "onAllConstraintsMet for " + payload.mWorkGenerationalId
                    )

                    // If the processor refuses to start the work, the handler cleans itself up and
                    // no timer is armed.
                    if (payload.mDispatcher.processor.startWork(payload.mToken, null)) {
                        // Start the processing timer for this work
                        val timer = payload.mDispatcher.workTimer
                        val id = payload.mWorkGenerationalId
                        // Under the timer's lock, any earlier timer for this id is stopped before
                        // the new runnable and its listener are stored and scheduled. This keeps
                        // one pending timer per id.
                        synchronized(timer.mLock) {
                            Logger.get().debug(WorkTimer.TAG, "Starting timer for " + id)
                            timer.stopTimer(id)
                            val timerRunnable = WorkTimer.WorkTimerRunnable(timer, id)
                            timer.timerMap.put(id, timerRunnable)
                            // The handler itself is registered as the listener for this id's
                            // timer.
                            timer.listeners.put(id, payload)
                            timer.mRunnableScheduler.scheduleWithDelay(CommandHandler.WORK_PROCESSING_TIME_IN_MS, timerRunnable)
                        }
                    } else {
                        payload.cleanUp()
                    }
                } else {
                    Logger.get().debug(
                        DelayMetCommandHandler.TAG,
                        "Already started work for " + payload.mWorkGenerationalId
                    )
                }

            }
            1 -> {
                payload as LottieTask<Any>

                val localResult = payload.result
                // A null result means the task has not finished, so nothing is delivered.
                if (localResult == null) {
                    return
                }
                // A non-null value takes the success path, and otherwise the stored exception goes
                // to the failure listeners.
                if (localResult.value != null) {
                    val value = localResult.value
                    synchronized(payload) {
                        // Listeners are iterated over a copy, so a callback that adds or removes a
                        // listener does not disturb this loop.
                        val tempListeners =
                            ArrayList(payload.successListeners)
                        for (l in tempListeners) {
                            l.onResult(value)
                        }
                    }
                } else {
                    val throwable = localResult.exception
                    synchronized(payload) {
                        val tempListeners =
                            ArrayList(payload.failureListeners)
                        // With no failure listeners, the error is only logged as a warning.
                        if (tempListeners.isEmpty()) {
                            lottieutils.Logger.warning("Lottie encountered an error but no failure listener was added:", throwable)
                            return
                        }
                        for (l in tempListeners) {
                            l.onResult(throwable)
                        }
                    }
                }
            }
            2 -> {
                payload as SphericalGLSurfaceView

                SphericalGLSurfaceView.releaseOnDetach(payload)
            }
            3 -> {
                payload as String
                val applicationId: String = payload

                // The job is skipped entirely while CodelessManager is flagged as crashing.
                if (SafeGuard.isObjectCrashing(CodelessManager::class.java)) {
                    return
                }

                try {
                    val activityAttributes = Bundle()
                    val ai = AttributionIdentifiers.Companion.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                    // Five extinfo entries are built in a fixed order: model, advertiser id or "",
                    // a constant "0", an emulator flag of "1" or "0", and language_country such as
                    // "en_US".
                    val deviceInfos = JSONArray()
                    deviceInfos.put(android.os.Build.MODEL ?: "")
                    if (ai?.getAndroidAdvertiserId() != null) {
                        deviceInfos.put(ai.getAndroidAdvertiserId())
                    } else {
                        deviceInfos.put("")
                    }
                    deviceInfos.put("0")
                    deviceInfos.put(if (AppEventUtility.isEmulator()) "1" else "0")
                    // The resources locale is used, with Locale.getDefault() as the fallback when
                    // the lookup throws or yields null.
                    val locale = try {
                        FacebookSdk.getApplicationContext().getResources().getConfiguration().locale
                    } catch (e: Exception) {
                        null
                    }
                        ?: Locale.getDefault()
                    deviceInfos.put(
                        locale.language + "_" + locale.country
                    )
                    val extInfoParam = deviceInfos.toString()
                    activityAttributes.putString(
                        "device_session_id", CodelessManager.getCurrentDeviceSessionID()
                    )
                    activityAttributes.putString("extinfo", extInfoParam)
                    // The path is the application id followed by "/app_indexing_session", for
                    // example "123/app_indexing_session". It is formatted with Locale.US and sent
                    // as a POST.
                    val request = GraphRequest(
                        null,
                        java.lang.String.format(
                            Locale.US,
                            "%s/app_indexing_session",
                            applicationId
                        ),
                        activityAttributes,
                        HttpMethod.POST,
                        null
                    )
                    // executeAndWait blocks this thread until the response arrives.
                    val response = request.executeAndWait()
                    val jsonResponse = response.jsonObject
                    // A missing JSON body disables indexing, and a body without
                    // is_app_indexing_enabled also counts as false.
                    if (jsonResponse == null) {
                        CodelessManager.isAppIndexingEnabled.set(false)
                    } else {
                        CodelessManager.isAppIndexingEnabled.set(jsonResponse.optBoolean("is_app_indexing_enabled", false))
                    }
                    // When indexing is disabled, the session id is dropped. When it is enabled,
                    // the view indexer is scheduled if one exists.
                    if (!CodelessManager.isAppIndexingEnabled.get()) {
                        CodelessManager.deviceSessionID = null
                    } else {
                        val codelessManager: ViewIndexer? = CodelessManager.viewIndexer
                        codelessManager?.schedule()
                    }
                    CodelessManager.isCheckingSession = false
                } catch (t: Throwable) {
                    // Any Throwable from the block is passed to SafeGuard with CodelessManager as
                    // the owner.
                    SafeGuard.handleThrowable(CodelessManager::class.java, t)
                }

            }
            4 -> {
                payload as TestSuiteView.UiListener

                // The UI listener is told the view is ready.
                payload.onUIReady()
            }
            else -> {
                // Every kind outside 0 to 4, including negative values, is treated as a VungleAd
                // start.
                payload as VungleAd

                VungleAd.AdListener.onAdStart(payload)
            }
        }
    }
}
