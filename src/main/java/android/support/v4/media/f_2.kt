/*
 * Holds small helpers, a cursor step function, a parser that hands off to ReportJson.read, an
 * enable hook and a Bundle factory. When passed true, the enable hook installs a crash handler
 * once under CrashHandler.lock. It can then queue stored instrument records for upload and switch
 * on the CrashShield and ThreadCheck features. Each of these steps depends on its own feature
 * check. The upload path loads saved record files and builds one POST per valid record. It sends
 * them as a single batch on SdkConfig's executor, so the hook returns before the upload finishes.
 */
package android.support.v4.media

import android.database.Cursor
import android.os.Bundle
import android.os.Parcel
import android.util.JsonReader
import android.util.Log
import app.report.ApiRequest
import app.report.ApiRequestBatch
import app.report.ApiRequestBatchTask
import app.report.SdkConfig
import app.report.UserSettings
import com.applovin.exoplayer2.az
import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.utils.JsonUtils
import com.facebook.internal.a1_2
import com.facebook.internal.s_2
import com.facebook.internal.z0_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.clearcut.zzbn
import com.mbridge.msdk.foundation.tools.aa_2
import crash.CrashHandler
import database.SqliteStore
import instrument.InstrumentFiles
import instrument.RecordData
import instrument.ReportFileFilter
import instrument.UploadCallback
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import safeguard.SafeGuard
import serialization.ReportJson
import shield.ShieldState
import threadcheck.ThreadCheckHandler

class f_2() : g_2.a_2, s_2.a_2, SqliteStore.Function, ReportJson.ObjectParser {
    companion object {
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun sumSizes(s1: Int, s2: Int, s3: Int, s4: Int): Int =
            zzbn.zzt(s1) + s2 + s3 + s4
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The parcel is recycled here, so the caller must not use it after this call.
            parcel.recycle()
            return wrapper
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun createReport(reportName: String): com.mbridge.msdk.foundation.same.report.s_2 {
            return com.mbridge.msdk.foundation.same.report.s_2.a_2(reportName).a()
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun formatFourParts(
            start: String, firstNum: Int, middle: String, secondNum: Int, end: String
        ): String = StringBuilder(start)
            .append(firstNum).append(middle).append(secondNum).append(end)
            .toString()
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun concatThree(p1: String, p2: String, p3: String): String =
            StringBuilder(p1).append(p2).append(p3).toString()
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun getJsonArray(jsonObject: JSONObject, key: String): JSONArray =
            JsonUtils.getJSONArray(jsonObject, key, JSONArray())
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun logException(section: String, exception: Throwable, label: String) {
            aa_2.d(label, StringBuilder(section).append(exception).toString())
        }
    }

    override fun apply(cursor: Any?): Any? {
        // Returns whether the cursor moved to another row; an argument that is null or not a
        // Cursor throws.
        return (cursor as Cursor).moveToNext()
    }
    override fun parse(reader: JsonReader): Any? {
        return ReportJson.read(reader)
    }
    override fun d(enabled: Boolean) {
        if (enabled) {
            // The lock makes the check and the install one step, so two callers cannot both wrap
            // the default handler.
            synchronized(CrashHandler.lock) {
                if (UserSettings.isAutoLogEnabled()) {
                    CrashHandler.Reports.send()
                }
                if (CrashHandler.instance != null) {
                    Log.w("v6.a", "Already enabled!")
                } else {
                    // The new handler wraps the current default handler; on a second call the
                    // existing one is kept and only a warning is logged.
                    CrashHandler.instance = CrashHandler(
                        Thread.getDefaultUncaughtExceptionHandler()
                    )
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                }
            }
            if (s_2.b(s_2.b_2.CrashShield)) {
                ShieldState.enabled = true
                if (UserSettings.isAutoLogEnabled()) {
                    if (!z0_2.y()) {
                        val file = InstrumentFiles.getDirectory()
                        val isNull = file == null
                        val fileArray: Array<out File>
                        if (isNull) {
                            fileArray = emptyArray()
                        } else {
                            // A missing directory or a null listFiles result both give an empty
                            // array, so no requests are built.
                            fileArray = file?.listFiles(ReportFileFilter(0)) ?: emptyArray()
                        }
                        val arrayList = ArrayList<ApiRequest>()
                        for(file in fileArray) {
                            val recordData = RecordData.Loader.load(file)
                            // Invalid records are skipped without being uploaded.
                            if (recordData.isValid()) {
                                val jsonObject = JSONObject()
                                try {
                                    jsonObject.put("crash_shield", recordData.toString())

                                    // With app id "123" the path is "123/instruments"; unlike the
                                    // cloudbridge path, it has no leading slash.
                                    val path = String.format("%s/instruments",*Arrays.copyOf(arrayOf<Any?>(SdkConfig.getAppId()),1))
                                    val graphRequest = ApiRequest.Factory.newPostRequest(null, path, jsonObject, UploadCallback(recordData))
                                    arrayList.add(graphRequest)
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // An empty list sends nothing, so no empty batch is created.
                        if (!arrayList.isEmpty()) {
                            val graphRequestBatch = ApiRequestBatch(arrayList)
                            a1_2.e(graphRequestBatch)
                            val aSyncTask = ApiRequestBatchTask(graphRequestBatch)
                            // The batch runs asynchronously on SdkConfig's executor, so this
                            // method returns before the upload completes.
                            aSyncTask.executeOnExecutor(SdkConfig.getExecutor(), *arrayOfNulls<Void>(0))
                        }
                    }
                }
                // Set whenever CrashShield is on, even if auto logging is off or no records were
                // uploaded.
                SafeGuard.enabled = true
            }
            // The ThreadCheck check is separate from CrashShield, so either feature can be on
            // without the other.
            if (s_2.b(s_2.b_2.ThreadCheck)) {
                ThreadCheckHandler.state = true
            }
        }
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        return az.c(bundle)
    }
}
