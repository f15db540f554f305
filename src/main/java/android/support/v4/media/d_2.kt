/*
 * Holds small string and logging helpers, a parser that reads a JSON object into a BinaryImage, an
 * enable hook and a Bundle factory. The parser reads the fields in any order, then rejects the
 * object only if baseAddress, size or name is missing; uuid is optional. The enable hook builds a
 * GET request for the app's cloudbridge settings, logs it and runs it with a SettingsCallback. It
 * does nothing when passed false.
 */
package android.support.v4.media

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import app.report.ApiRequest
import sdk.HttpMethod
import app.report.LogCategory
import app.report.SdkConfig
import cloudbridge.CloudBridgeSettings
import cloudbridge.SettingsCallback
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.h.ad_2
import com.facebook.internal.o0_2
import com.facebook.internal.s_2
import com.mbridge.msdk.foundation.tools.aa_2
import java.io.IOException
import java.util.ArrayList
import model.BinaryImage
import model.Encoding
import org.json.JSONException
import serialization.ReportJson
import util.Throwables

class d_2() : g_2.a_2, s_2.a_2, ReportJson.ObjectParser {
    companion object {
        /**
         * Returns "BASE" for 1 and "REALTIME" for 2; any other code throws.
         */
        @JvmStatic
        fun memoryTypeName(code: Int): String? {
            when (code) {
                1 -> return "BASE"
                2 -> return "REALTIME"
                else -> throw NullPointerException()
            }
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun getFromEnd(array: ArrayList<Any?>, index: Int): Any? {
            // Indexes from the end: index 1 gives the last element. Index 0 or anything larger
            // than the size falls outside the list and throws.
            return array.get(array.size - index)
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun appendPair(sb: StringBuilder, first: String, second: String): String {
            sb.append(first)
            sb.append(second)
            return sb.toString()
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun appendToBuffer(
            target: StringBuilder, interval: Int, unit: String, buffer: StringBuffer, seed:
            String
        ): StringBuilder {
            // target keeps its text and is not cleared; its full contents, not only the new
            // interval and unit, are added to buffer, and the returned builder is a fresh one
            // holding only seed.
            target.append(interval)
            target.append(unit)
            buffer.append(target.toString())
            return StringBuilder(seed)
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun logIndexed(seed: String, index: Int, tag: String) {
            com.applovin.exoplayer2.l.q_2.c(tag, StringBuilder(seed).append(index).toString())
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun logConcatenated(seed: String, text: String, tag: String) {
            aa_2.a(tag, StringBuilder(seed).append(text).toString())
        }
    }
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        var baseAddress: Long? = null
        var size: Long? = null
        var uuid: String? = null
        var name: String? = null
        reader.beginObject()
        // Unknown keys are skipped and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            val key = reader.nextName()
            when (key) {
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "size" -> {
                    size = reader.nextLong()
                }
                "uuid" -> {
                    // uuid arrives Base64-encoded and is decoded to bytes, then turned into text
                    // with Encoding.charset; if absent it stays null and is passed to BinaryImage
                    // as null.
                    val decodedBytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    uuid = String(decodedBytes, Encoding.charset)
                }
                "baseAddress" -> {
                    baseAddress = reader.nextLong()
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing names are collected in a fixed order (baseAddress, size, name); with only name
        // present the message is "Missing required properties: baseAddress size".
        var missing = if (baseAddress == null) " baseAddress" else ""
        if (size == null) {
            missing = missing + " size"
        }
        if (name == null) {
            missing = missing + " name"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return BinaryImage(baseAddress, size, name, uuid)
    }

    override fun d(enabled: Boolean) {
        if (!enabled) {
            return
        }

        val tag = CloudBridgeSettings.TAG
        val logCategory = LogCategory.APP_EVENTS

        try {
            val callback = SettingsCallback()
            // The path is the app id followed by "/cloudbridge_settings".
            val request = ApiRequest(null, "/" + SdkConfig.getAppId() + "/cloudbridge_settings", null, HttpMethod.GET, callback, 32)
            // The request is logged before it runs, so the log shows it even if execution fails.
            o0_2.a_2.b(logCategory, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
            request.execute()
        } catch (e: JSONException) {
            o0_2.a_2.b(logCategory, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", Throwables.stackTraceString(e))
        }
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        return ad_2.b(bundle)
    }
}
