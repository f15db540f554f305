/*
 * Holds string-building and logging helpers, a JSON parser that turns an object with a filename
 * and Base64 contents into a FileEntry, an enable hook and a Bundle factory. The parser works in
 * two passes. First it reads the fields in any order, then it checks that both required ones are
 * there. The enable hook starts FeatureMonitor only when asked to and only if SafeGuard has not
 * marked it as crashing. Any failure during start is handed back to SafeGuard.
 */
package android.support.v4.media

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import com.applovin.exoplayer2.aq
import com.applovin.exoplayer2.g_2
import com.facebook.internal.s_2
import java.io.IOException
import model.FileEntry
import monitoring.FeatureMonitor
import safeguard.SafeGuard
import serialization.ReportJson

class c_2() : g_2.a_2, s_2.a_2, ReportJson.ObjectParser {
    companion object {
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun appendLogEntry(
            builder: com.applovin.impl.mediation.g_2,
            sb: StringBuilder,
            connector: String,
            description: Bundle
        ): String {
            // The result is the builder's whole text, so any text already in sb comes before the
            // builder's string, the connector and the Bundle's string form.
            sb.append(com.applovin.impl.mediation.g_2.b(builder))
            sb.append(connector)
            sb.append(description)
            return sb.toString()
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun appendLong(seed: String, value: Long): String = StringBuilder(seed).append(value).toString()
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun concatFour(s1: String, s2: String, s3: String, s4: String): String =
            StringBuilder(s1).append(s2).append(s3).append(s4).toString()
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun appendIntAndString(sb: StringBuilder, number: Int, tail: String): String {
            sb.append(number)
            sb.append(tail)
            return sb.toString()
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun startLongBuilder(link: String, value: Long, desc: String): StringBuilder {
            return StringBuilder(link).append(value).append(desc)
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun copyUnmodifiable(map: java.util.HashMap<Any?, Any?>): Map<Any?, Any?> {
            // The map is copied before it is wrapped, so later changes to the source map do not
            // show through the returned view; the copy is shallow.
            return java.util.Collections.unmodifiableMap(java.util.HashMap(map))
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun logMessage(tag: String?, message: String, feed: String) {
            // The message comes first and the tag is appended after it; feed goes as the first
            // argument.
            com.google.android.gms.internal.ads.zzff.zzf(feed, message + tag)
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun applyBackgroundIfSelected(bar: com.google.android.material.appbar.AppBarLayout, drawable: Int, activity: com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity, keyName: String): Boolean {
            // The background is set on every call, whatever the result; the return value only
            // reports whether the view model's angle type equals keyName.
            bar.setBackgroundResource(drawable)
            return activity.viewModel.getAngleType() == keyName
        }
    }
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        var filename: String? = null
        var contents: ByteArray? = null
        reader.beginObject()
        // Keys may come in any order and unknown keys are skipped; a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            val name = reader.nextName()
            @Suppress("SENSELESS_COMPARISON") when (name) {
                "filename" -> {
                    filename = reader.nextString()

                    if (filename == null)
                        throw kotlin.NullPointerException("Null filename")
                }
                "contents" -> {
                    // Base64.decode throws IllegalArgumentException on input that is not valid
                    // Base64, and that ends the parse.
                    contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)

                    if (contents == null)
                        throw kotlin.NullPointerException("Null contents")
                }
                else -> reader.skipValue()
            }
        }

        reader.endObject()
        // The missing names are gathered so that one exception lists all of them; with both fields
        // absent the message reads "Missing required properties: filename contents".
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing = missing + " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return FileEntry(filename, contents)
    }

    override fun d(enabled: Boolean) {
        if (enabled) {
            // SafeGuard.isCrashing gates the start, so a feature already marked as crashing is not
            // restarted; a false argument does nothing.
            if (!SafeGuard.isCrashing(FeatureMonitor::class.java)) {
                try {
                    // The flag is set before start(); if start throws, the flag stays true and the
                    // Throwable goes to SafeGuard.handle instead of the caller.
                    FeatureMonitor.enabled = true
                    FeatureMonitor.start()
                } catch (e: Throwable) {
                    SafeGuard.handle(FeatureMonitor::class.java, e)
                }
            }
        }
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        return aq.b(bundle)
    }
}
