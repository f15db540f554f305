/*
 * One listener class whose source object is cast to a different type in each callback, so an
 * instance works only for the interface that matches what it was built with. The consent callback
 * drives startup. On success it initializes AdMob, queues Remote Config settings, parses in-app
 * defaults from an XML resource and writes them to the defaults cache, then fetches and activates
 * with a CallbackAdapter receiving the result. On failure it continues after two seconds. The
 * remaining callbacks update a native ad manager, forward a task completion, or run a
 * critical-section body.
 */
package app.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.welvora.ads.R
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.util.NativeManagerCustom
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.h0_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigContainer

import app.callbacks.CallbackAdapter

import java.io.IOException
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * source must be a SplashScreenActivity for consent results, an Intent for onComplete, a
 * NativeManagerCustom for native ads, or an i8.c_2 for execute. Any other type throws
 * ClassCastException in that callback.
 */
class SplashTaskListener(val source: Any) :
    AdsConsentManager.UMPResultListener, NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection<Any?>,
    OnCompleteListener<Any?> {

    /**
     * The whole Remote Config path runs only when success is true.
     */
    override fun onCheckUMPSuccess(success: Boolean) {
        val activity = source as SplashScreenActivity
        if (success) {
            Admob.getInstance().initAdmod(activity.applicationContext)
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(
                    SplashScreenActivity::class.java
                )

            // This adapter receives the fetchAndActivate result at the end of this branch.
            val onCompleteListener =
                CallbackAdapter(activity)
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val executor = remoteConfig.executor
            // Tasks.call submits the work to the Remote Config executor and returns without
            // waiting for it to finish.
            Tasks.call(executor, gc.d_2(remoteConfig))
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // With 3600 seconds, a cached config younger than one hour is reused rather than
            // fetched again.
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
            val settings = FirebaseRemoteConfigSettings(settingsBuilder)
            Tasks.call(executor, gc.e_2(remoteConfig, settings))
            // Defaults are read through the context that Remote Config holds.
            val appContext = remoteConfig.context
            // Filled by the loop below, each complete entry adds key to value, and a later entry
            // with the same key replaces the earlier one.
            val defaults = HashMap<String, String>()
            // Read the key/value entries of the defaults XML resource
            try {
                val resources = appContext.resources
                // A null Resources only logs an error, so the defaults map stays empty and the
                // flow continues.
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    // The resource id comes from the R class imported from the ads package, not
                    // from the app's own R.
                    val xml = resources.getXml(R.xml.remote_config_defaults)
                    // Pull-parser state: tagName tracks the currently open element, while key and
                    // value collect text until the closing entry tag.
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // Any start tag, including entry itself, becomes the current tag name.
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // Closing an entry commits the pair only if both parts were seen, so
                            // <entry><key>a</key><value>1</value></entry> yields a -> 1. Otherwise
                            // a warning is logged. Both parts are then reset so that nothing
                            // carries into the next entry.
                            if (xml.name == "entry") {
                                if (key != null && value != null) {
                                    defaults[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                key = null
                                value = null
                            }
                            // Clearing the tag name on every end tag stops text between elements
                            // from being taken as a key or value.
                            tagName = null
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            when (tagName) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        // next() can throw, which ends parsing early while keeping the entries
                        // read so far.
                        eventType = xml.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                // Parse and read errors are logged and swallowed, and any entries already added
                // are still used below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }
            // Store the parsed defaults in the remote config cache
            var defaultsContainer: ConfigContainer? = null
            // The map is wrapped in a JSON object, set on the container builder, and a container
            // is built from the builder's five fields.
            try {
                val containerBuilder = ConfigContainer.newBuilder()
                // The cast selects the JSONObject constructor that takes a Map.
                containerBuilder.a = JSONObject(defaults as Map<*, *>)
                defaultsContainer = ConfigContainer(
                    containerBuilder.a,
                    containerBuilder.b,
                    containerBuilder.c,
                    containerBuilder.d,
                    containerBuilder.e
                )
            } catch (e: JSONException) {
                // When building fails, defaultsContainer stays null and the cache write below is
                // skipped.
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void?>(null)
            }
            if (defaultsContainer != null) {
                // put returns a task, and onSuccessTask chains a further step that runs only after
                // the write succeeds. The fetch below does not wait for either.
                remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(ia.n_2.INSTANCE, o0.d_2(5))
            }
            // Completion, whether success or failure, is delivered on the main thread to the
            // CallbackAdapter built above.
            remoteConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener)
        } else {
            // Without consent success, all ad and config setup is skipped, and
            // SplashContinueRunnable runs on the main thread after 2000 ms.
            Handler(Looper.getMainLooper())
                .postDelayed(
                    SplashContinueRunnable(activity), 2000
                )
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The task result is ignored, and only the source, cast to Intent, is passed to h0_2.a.
        h0_2.a(source as Intent)
    }

    /**
     * Marks the native manager as loaded, shows the ad view and hides the shimmer placeholder
     * before handing the ad on.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val manager = source as NativeManagerCustom

        Log.d("NativeManager", "showAd: ")
        manager.loadState = NativeManagerCustom.LoadState.LOADED
        val binding = manager.nativeConfig
        binding.nativeAdView.visibility =
            View.VISIBLE
        binding.shimmerView.visibility =
            View.GONE

        // The manager's callback receives the ad first, and then the ad is pushed into the native
        // ad view.
        binding.callback.onNativeAdLoaded(nativeAd)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, binding.nativeAdView)
    }

    override fun execute(): Any? {
        // The critical-section body returns whatever c() on the source returns.
        return (source as i8.c_2).c()
    }
}
