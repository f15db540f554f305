/*
 * Bundles one class that implements several unrelated callback interfaces with a companion of
 * static string, window and logging helpers. Each override works on its own input alone. The only
 * state any method writes is ReportManager.enabled in d and the caller-owned StringBuilder or
 * Window passed to the helpers, so no call order is required.
 */
package androidx.navigation

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.view.Window
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.g_2
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.facebook.internal.s_2
import com.google.android.gms.internal.play_billing.zzby
import com.google.firebase.database.DatabaseRegistrar
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.g.f_2
import com.ironsource.sdk.utils.Logger
import app.report.ReportManager
import components.ComponentContainer
import components.ComponentFactory
import persistence.EventStore
import versioning.VersionComponent

class CommonUtils() : g_2.a_2,
    s_2.a_2, EventStore.Function, VersionComponent.Extractor,
    ComponentFactory {

    /**
     * The kind argument is not stored, so both constructors produce identical objects.
     */
    constructor(kind: Int) : this()

    override fun apply(input: Any?): Any? {
        // Any non-Cursor input, including null, makes this cast throw.
        val cursor = input as Cursor
        // Static read of the store's encoding; the value is unused.
        val encoding = EventStore.ENCODING
        // Only the row count is read, so the cursor's position is left alone, and an empty result
        // yields false.
        return cursor.count > 0
    }

    override fun getComponents(container: ComponentContainer): Any {
        return DatabaseRegistrar.a(container)
    }

    override fun getDeviceType(context: Context): String {
        val version = Build.VERSION.SDK_INT
        // Features are checked in order and the first match wins, so a device reporting both
        // television and watch is "tv"; with none of them the result is "".
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            // The embedded check is reached only on API 26 and above.
            version >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    override fun d(value: Boolean) {
        // Passing false never clears the flag, so once set here it stays true.
        if (value) {
            ReportManager.enabled = true
        } else {
            // Static read of the singleton; the value is unused.
            val instance = ReportManager.instance
        }
    }

    override fun fromBundle(bundle: Bundle?): g_2 {
        return ab_2.e_2.b(bundle)
    }

    companion object {
        @JvmStatic
        fun getTagSuffix(index: Int) = when (index) {
            1 -> "_as"
            2 -> "_astui"
            3 -> "_astfd"
            4 -> "_asti"
            5 -> "_fs"
            6 -> "_bs"
            else -> throw NullPointerException()
        }

        /**
         * Sums zzby.zzw(offset) with base and extra using Int addition, which wraps silently on
         * overflow.
         */
        @JvmStatic
        fun combineCodes(offset: Int, base: Int, extra: Int): Int =
            zzby.zzw(offset) + base + extra

        @JvmStatic
        fun replaceWindowFlags(
            activity: MainScreenActivity,
            context: String,
            mask: Int,
            flags: Int
        ): Window {
            val window: Window = activity.window
            // Clearing before adding means a bit present in both mask and flags ends up set.
            window.clearFlags(mask)
            window.addFlags(flags)
            return window
        }

        @JvmStatic
        fun logAndCreate(
            prefix: String,
            packageName: String,
            detail: String,
            key: String,
            action: String
        ): f_2 {
            // The log tag is key; action is used only to build the returned object.
            Logger.i(key, "$prefix$packageName$detail")
            return f_2(action)
        }

        @JvmStatic
        fun concatIntString(first: Int, second: String): String = "$first$second"

        @JvmStatic
        fun concatFive(
            token: String,
            prefix: String,
            defaultValue: String,
            suffix: String,
            plainText: String
        ): String = "$token$prefix$defaultValue$suffix$plainText"

        @JvmStatic
        fun appendAndBuild(sb: StringBuilder, data: String, auto: Char): String = sb.apply {
            append(data)
            append(auto)
        }.toString()

        @JvmStatic
        fun newBuilder(s: String, offer: String, ad: String, adId: String, auto: String): StringBuilder = StringBuilder(s).append(offer).append(ad).append(adId).append(auto)

        @JvmStatic
        fun logVerbose(body: StringBuilder, adId: String, offer: String, log: IronLog) = log.verbose(body.append(adId).append(offer).toString())
    }
}
