/*
 * Routes five unrelated callbacks through one target object. Each override casts target to the
 * type it needs, so an adapter must only be registered for the callback that matches its target,
 * or that cast throws. Activity results go to a lambda, committed IME content is offered to a
 * View, and text size changes on a length screen are animated. A critical section dispatches a
 * job's pending items. A finished remote-config task on the splash screen copies fetched values
 * into AnalyticsLogger, saves them through AdConfig and SharedPreferences, then starts
 * TechManager.
 */
package app.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.welvora.ads.billing.SplashCallback
import com.welvora.ads.organic.TechManager
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.json.JSONArray
import org.json.JSONException
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import scheduling.BatchJob
import app.splash.SplashAdCallback
import app.splash.SplashInterCallback

/**
 * Any object; its real type decides which single callback below can be used.
 */
class CallbackAdapter(val target: Any) :
    ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any?>,
    CalculatorEditText.OnTextSizeChangeListener,
    InputConnectionCompat.OnCommitContentListener,
    SynchronizationGuard.CriticalSection<Any?> {
    /**
     * The cast to Function1 fails for any other target; the result is passed on unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        (target as Function1<ActivityResult, Unit>).invoke(result)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val target = target as android.view.View
        var bundle = opts
        // On API 25 and later, when the read-URI grant flag is set, read permission is requested
        // first. If that throws, the content is refused by returning false.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and android.view.inputmethod.InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: java.lang.Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable: Parcelable = inputContentInfo.unwrap() as Parcelable
            // A fresh Bundle is built, copying opts when given, so the caller's bundle is left
            // unchanged when the unwrapped info is added.
            bundle = if (opts == null) Bundle() else Bundle(opts)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val description: ClipDescription = inputContentInfo.description
        // Wraps the single content URI and its description as a one-item clip.
        val clipData: ClipData = ClipData(
            description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        // Source 2: the content comes from the input method.
        val build: ContentInfoCompat = ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(bundle)
            .build()
        // performReceiveContent returns the part nobody consumed. Null means the view took
        // everything, which is reported as true.
        return ViewCompat.performReceiveContent(target, build) == null
    }

    override fun onTextSizeChanged(textView: TextView, oldTextSize: Float) {
        val target = target as LengthScreenActivity
        val textSize = textView.textSize
        // Old size divided by new size. Shrinking from 40px to 20px gives 2.0, so the text starts
        // at double scale and animates down to 1.
        val textScale = oldTextSize / textSize
        // With that scale, width 200 and paddingEnd 20 give (1 - 2) * (100 - 20) = -80, so the
        // text starts 80px to the left and slides to 0. The vertical offset works the same way
        // using height and paddingBottom.
        val translationX = (1.0f - textScale) * ((textView.width / 2.0f) - textView.paddingEnd)
        val translationY = (1.0f - textScale) * ((textView.height / 2.0f) - textView.paddingBottom)
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(textView, View.SCALE_X, textScale, 1.0f),
                ObjectAnimator.ofFloat(textView, View.SCALE_Y, textScale, 1.0f),
                ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, translationX, 0.0f),
                ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, translationY, 0.0f)
            )
        }

        animatorSet.apply {
            // The activity is used only for its resources, to read the platform's medium animation
            // time.
            duration = target.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    override fun execute(): Any? {
        // Each pending item from the store is dispatched with 1, and the section returns null.
        val target = target as BatchJob
        target.store.pendingItems().forEach { reference ->
            target.dispatcher.dispatch(reference, 1)
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val target = target as SplashScreenActivity
        // task.result == true holds only for a Boolean true. A failed task, false or null skips
        // every remote value and goes straight to setting the splash callbacks.
        if (task.isSuccessful && task.result == true) {
            // Every key is first read into an AnalyticsLogger field. The writes further down read
            // those fields back, so this block must run first.
            val interIntro = AnalyticsLogger.getBoolean("inter_intro");
            AnalyticsLogger.remoteInterIntro = interIntro

            val numberShowIntro: Int = AnalyticsLogger.getInt("number_show_intro").toInt();
            AnalyticsLogger.numberShowIntro = numberShowIntro

            val nativeLoading: Boolean = AnalyticsLogger.getBoolean("native_loading");
            AnalyticsLogger.nativeLoading = nativeLoading
            val interSplash: Boolean = AnalyticsLogger.getBoolean("inter_splash");
            AnalyticsLogger.interSplash = interSplash

            val openSplash: Boolean = AnalyticsLogger.getBoolean("open_splash");
            AnalyticsLogger.openSplash = openSplash

            val nativeLanguage: Boolean = AnalyticsLogger.getBoolean("native_language");
            AnalyticsLogger.nativeLanguage = nativeLanguage

            val nativeIntro: Boolean = AnalyticsLogger.getBoolean("native_intro");
            AnalyticsLogger.nativeIntro = nativeIntro


            val nativeHome: Boolean = AnalyticsLogger.getBoolean("native_home");
            AnalyticsLogger.nativeHome = nativeHome
            val collapseHome: Boolean = AnalyticsLogger.getBoolean("collapse_home");
            AnalyticsLogger.collapseHome = collapseHome


            val nativeTheme: Boolean = AnalyticsLogger.getBoolean("native_theme");
            AnalyticsLogger.nativeTheme = nativeTheme

            val appopenResume: Boolean = AnalyticsLogger.getBoolean("appopen_resume");
            AnalyticsLogger.appopenResume = appopenResume

            val bannerAll: Boolean = AnalyticsLogger.getBoolean("banner_all");
            AnalyticsLogger.bannerAll = bannerAll

            val interTheme: Boolean = AnalyticsLogger.getBoolean("inter_theme");
            AnalyticsLogger.interTheme = interTheme

            val interBackTheme: Boolean = AnalyticsLogger.getBoolean("inter_back_theme");
            AnalyticsLogger.interBackTheme = interBackTheme

            val interBackHistory: Boolean = AnalyticsLogger.getBoolean("inter_back_history");
            AnalyticsLogger.interBackHistory = interBackHistory

            // These three are fetched as ints and widened to Long for their fields.
            val intervalBetweenInterstitial = AnalyticsLogger.getInt("interval_between_interstitial")
            AnalyticsLogger.intervalBetweenInterstitial = intervalBetweenInterstitial.toLong()

            val testIntroSkip = AnalyticsLogger.getInt("test_intro_skip")
            AnalyticsLogger.testIntroSkip = testIntroSkip.toLong()

            val interstitialFromStart = AnalyticsLogger.getInt("interstitial_from_start")
            AnalyticsLogger.interstitialFromStart = interstitialFromStart.toLong()

            // getFlag values are text: remote_update is logged as a string and parsed below as
            // JSON.
            val rateAoaInterSplash = AnalyticsLogger.getFlag("rate_aoa_inter_splash")
            AnalyticsLogger.rateAoaInterSplash = rateAoaInterSplash

            val remoteUpdate = AnalyticsLogger.getFlag("remote_update")
            AnalyticsLogger.remoteUpdate = remoteUpdate

            val welcomeBack = AnalyticsLogger.getBoolean("native_welcome_back")
            AnalyticsLogger.nativeWelcomeBack = welcomeBack

            val nativeTutorial = AnalyticsLogger.getBoolean("native_tutorial")
            AnalyticsLogger.nativeTutorial = nativeTutorial

            val testIntro = AnalyticsLogger.getBoolean("test_intro")
            AnalyticsLogger.testIntro = testIntro

            val testTutorial = AnalyticsLogger.getBoolean("test_tutorial")
            AnalyticsLogger.testTutorial = testTutorial


            val nativeItemLanguage = AnalyticsLogger.getBoolean("native_item_language")
            AnalyticsLogger.nativeItemLanguage = nativeItemLanguage


            // The fetched remote_update text must be a JSON array of objects, each with "name" and
            // "apply" fields.
            var aString = AnalyticsLogger.remoteUpdate
            Log.e("appdev",aString)
            try {
                // Each object's name is the key. A JSON boolean apply is stored with putBoolean,
                // and anything else is stored as text with putValue. A malformed array, or an
                // object missing name or apply, throws a JSONException, which is logged; entries
                // already stored stay in place.
                val rootArray = JSONArray(aString)
                for (i in 0 until rootArray.length()) {
                    val jsonObject = rootArray.getJSONObject(i)
                    val name = jsonObject.getString("name")
                    val applyBoolean = jsonObject["apply"] is Boolean
                    if (applyBoolean) {
                        val apply = jsonObject.getBoolean("apply")
                        AdConfig.putBoolean(target, name, apply)
                        Log.d("appdev", "Name: $name")
                        Log.d("appdev", "apply Put Boolean: $apply")
                    } else {
                        val apply = jsonObject.getString("apply")
                        AdConfig.putValue(target, name, apply)
                        Log.d("appdev", "Name: $name")
                        Log.d("appdev", "apply Put String: $apply")
                    }
                }
                Log.e("appdev","SUCCESS")
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("appdev","FAIL", e)
            }



            // The raw remote_update text is stored as well, whether or not it parsed.
            AdConfig.putValue(target, "remote_update", AnalyticsLogger.remoteUpdate)
            AdConfig.putValue(
                target,
                "remote_update_intro",
                AnalyticsLogger.getFlag("remote_update_intro")
            )

            val remoteInterIntro: Boolean = AnalyticsLogger.remoteInterIntro
            // The inter-intro flag and the show count each get their own preference file, written
            // synchronously with commit.
            val sharedPreferences = target.getSharedPreferences("remoteInterIntro", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("interIntro", remoteInterIntro)
            editor.commit()


            val numberInterIntro = AnalyticsLogger.numberShowIntro
            val sharedPreferencesNumberShowInterIntro = target.getSharedPreferences("remoteNumberShowInterIntro", Context.MODE_PRIVATE)
            val editorNumberShowInterIntro = sharedPreferencesNumberShowInterIntro.edit()
            editorNumberShowInterIntro.putInt("numberInterIntro", numberInterIntro)
            editorNumberShowInterIntro.commit()

            AdConfig.putBoolean(target, "open_splash", AnalyticsLogger.openSplash)
            AdConfig.putBoolean(target, "inter_splash", AnalyticsLogger.interSplash)
            AdConfig.putBoolean(target, "native_language", AnalyticsLogger.nativeLanguage)
            AdConfig.putBoolean(target, "native_loading", AnalyticsLogger.nativeLoading)


            // inter_loading is read here directly, not through an AnalyticsLogger field, and saved
            // in its own preference file.
            val interstitialLoading: Boolean = AnalyticsLogger.getBoolean("inter_loading");

            val sharedPreferencesInterstitialLoading =
                target.getSharedPreferences("remoteInterLoading", Context.MODE_PRIVATE)
            val editorInterLoading = sharedPreferencesInterstitialLoading.edit()
            editorInterLoading.putBoolean("interLoading", interstitialLoading)
            editorInterLoading.commit()


            AdConfig.putBoolean(target, "native_intro", AnalyticsLogger.nativeIntro)
            AdConfig.putBoolean(target, "native_home", AnalyticsLogger.nativeHome)
            AdConfig.putBoolean(target, "collapse_home", AnalyticsLogger.collapseHome)
            AdConfig.putBoolean(target, "native_theme", AnalyticsLogger.nativeTheme)
            AdConfig.putBoolean(target, "appopen_resume", AnalyticsLogger.appopenResume)
            AdConfig.putBoolean(target, "banner_all", AnalyticsLogger.bannerAll)
            AdConfig.putBoolean(target, "inter_theme", AnalyticsLogger.interTheme)
            AdConfig.putBoolean(target, "inter_back_theme", AnalyticsLogger.interBackTheme)
            AdConfig.putBoolean(target, "inter_back_history", AnalyticsLogger.interBackHistory)
            AdConfig.putBoolean(target, "native_welcome_back", AnalyticsLogger.nativeWelcomeBack)
            AdConfig.putBoolean(target, "native_tutorial", AnalyticsLogger.nativeTutorial)
            AdConfig.putBoolean(target, "test_intro", AnalyticsLogger.testIntro)

            val interValBetweenInterstitial =
                AnalyticsLogger.intervalBetweenInterstitial
            // All three Long values go to the remote_fill file, each through its own editor with
            // asynchronous apply.
            val prefs = target.getSharedPreferences("remote_fill", Context.MODE_PRIVATE)
            val editorInterValBetweenInterstitial = prefs.edit()
            editorInterValBetweenInterstitial.putLong(
                "interval_between_interstitial",
                interValBetweenInterstitial
            )
            editorInterValBetweenInterstitial.apply()

            AdConfig.putValue(target, "rate_aoa_inter_splash", AnalyticsLogger.rateAoaInterSplash)

            val interstitialStart =
                AnalyticsLogger.interstitialFromStart
            val prefsInterstitialStart = target.getSharedPreferences("remote_fill", Context.MODE_PRIVATE)
            val editorInterstitialStart = prefsInterstitialStart.edit()
            editorInterstitialStart.putLong("interstitial_from_start", interstitialStart)
            editorInterstitialStart.apply()

            val testIntroSkipValue =
                AnalyticsLogger.testIntroSkip
            val prefsTestIntroSkip = target.getSharedPreferences("remote_fill", Context.MODE_PRIVATE)
            val editorTestIntroSkip = prefsTestIntroSkip.edit()
            editorTestIntroSkip.putLong("test_intro_skip", testIntroSkipValue)
            editorTestIntroSkip.apply()

            AdConfig.putBoolean(target, "test_tutorial", AnalyticsLogger.testTutorial)
            AdConfig.putBoolean(
                target,
                "native_item_language",
                AnalyticsLogger.nativeItemLanguage
            )
            // The interval read back from AdConfig is multiplied by 1000 before it is set, so 30
            // becomes 30000.
            Admob.getInstance().setTimeInterval((AdConfig.getLong(target, "interval_between_interstitial")*1000))

        }
        (target).onFailListener = SplashAdCallback(target)
        (target).onFailCallback = SplashInterCallback(target)

        // Runs on every completion, after the two splash fail callbacks are set, whether or not
        // the remote values were applied.
        TechManager.getInstance().getResult(false, target, "YOUR_APP_TOKEN", SplashCallback(target))
    }
}
