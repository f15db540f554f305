package settings.prefs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.calculator.simplecalculator.basiccalculator.R
import org.xmlpull.v1.XmlPullParser

/**
 * The app's remote flags and settings. A value stored in "remote_fill" (the splash copies Remote
 * Config there) wins; a key never stored reads the app's Remote Config default from
 * res/xml/remote_config_defaults.xml.
 */
object AdConfig {
    private var defaults: Map<String, String>? = null
    private var lastInterstitialTime: Long? = null

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("remote_fill", 0)

    private fun default(context: Context, key: String): String {
        val values = defaults ?: HashMap<String, String>().also { map ->
            val xml = context.resources.getXml(R.xml.remote_config_defaults)
            var entryKey = ""
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType != XmlPullParser.START_TAG) continue
                if (xml.name == "key") entryKey = xml.nextText()
                if (xml.name == "value") map[entryKey] = xml.nextText()
            }
            defaults = map
        }
        return values[key] ?: ""
    }

    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean =
        prefs(context).getBoolean(key, default(context, key).toBoolean())

    fun isAdEnabled(context: Context, key: String) = isEnabled(context, key)

    fun isRemoteEnabled(context: Context, key: String) = isEnabled(context, key)

    fun getBoolean(context: Context, key: String) = isEnabled(context, key)

    fun getString(context: Context, key: String): String =
        prefs(context).getString(key, null) ?: default(context, key)

    fun getLong(context: Context, key: String): Long =
        prefs(context).getLong(key, default(context, key).toLongOrNull() ?: 0L)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun putValue(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * The interstitial gate: it keeps back an interstitial within "interval_between_interstitial"
     * seconds after the last one it let through, and lets any other through, keeping its time.
     */
    @JvmStatic
    fun canShowInter(context: Context): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastInterstitialTime
        if (last != null && now - last in 0 until getLong(context, "interval_between_interstitial") * 1000) return false
        lastInterstitialTime = now
        return true
    }

    fun canShowAds(context: Context) = canShowInter(context)

    /**
     * The background theme chosen on the theme screens ("indexTheme" in "data"), 0 until one is.
     */
    fun getTheme(context: Context): Int = context.getSharedPreferences("data", 0).getInt("indexTheme", 0)

    /**
     * The next three are called only from rate and exit handlers that no screen wires; nothing
     * follows those there.
     */
    fun onDialogDismissed(activity: Activity) {}

    fun navigateNext(activity: Activity) {}

    fun restartApp(activity: Activity) {}
}
