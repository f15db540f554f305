/*
 * Sends Firebase Analytics events and reads Firebase Remote Config values, each time through the
 * libraries' shared getInstance objects. Every event goes through logEventWithParams, screen views
 * included. The mutable fields are process-wide state that other code writes and reads; nothing
 * here sets them.
 */
package settings.prefs

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Sends the app's analytics events, and holds the Remote Config values that the splash reads
 * before it stores them through AdConfig. nativeAd is the language list's loaded item ad.
 */
object AnalyticsLogger {
    @JvmField
    var nativeAd: NativeAd? = null

    /**
     * These fields have no logic of their own: each holds whatever other code last wrote, and
     * starts as false, zero or an empty string.
     */
    var remoteInterIntro = false
    var numberShowIntro = 0
    var nativeLoading = false
    var interSplash = false
    var openSplash = false
    var nativeLanguage = false
    var nativeIntro = false
    var nativeHome = false
    var collapseHome = false
    var nativeTheme = false
    var appopenResume = false
    var bannerAll = false
    var interTheme = false
    var interBackTheme = false
    var interBackHistory = false
    var intervalBetweenInterstitial = 0L
    var testIntroSkip = 0L
    var interstitialFromStart = 0L
    var rateAoaInterSplash = ""
    var remoteUpdate = ""
    var nativeWelcomeBack = false
    var nativeTutorial = false
    var testIntro = false
    var testTutorial = false
    var nativeItemLanguage = false

    /**
     * An event with no parameters is sent with an empty Bundle, not null.
     */
    @JvmStatic
    fun logEvent(context: Context, name: String) = logEventWithParams(context, name, Bundle())

    fun logEventWithParams(context: Context, name: String, params: Bundle) =
        FirebaseAnalytics.getInstance(context).logEvent(name, params)

    /**
     * A screen view is the event "screen_view" with the screen's name under "screen_name".
     */
    @JvmStatic
    fun logScreenView(context: Context, screenName: String) =
        logEventWithParams(context, "screen_view", Bundle().apply { putString("screen_name", screenName) })

    /** Remote Config values, by key. */
    fun getBoolean(key: String) = FirebaseRemoteConfig.getInstance().getBoolean(key)

    /**
     * Remote Config's getLong is used, so this returns a Long even though the method is named
     * getInt.
     */
    fun getInt(key: String) = FirebaseRemoteConfig.getInstance().getLong(key)

    fun getFlag(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
