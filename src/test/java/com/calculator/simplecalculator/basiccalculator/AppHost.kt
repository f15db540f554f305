package com.calculator.simplecalculator.basiccalculator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rateservice.RateServer
import java.io.File
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, as Android does it: start the manifest's
 * launcher activity, let the main looper run, and start each activity the app itself asks for.
 */
object AppHost {
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Creates, starts, resumes and shows the activity the intent names, then lets time pass. */
    fun start(intent: Intent): Activity {
        rateService()
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Six seconds of the app's time; background work (database, image loads) gets real time to post back. */
    fun idle() = repeat(6) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts the next activity the app asked for; null when it asked for none. */
    fun next(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let(::start)

    /** Draws the activity's window to target/screens/<number>-<screen>.png. */
    fun screenshot(activity: Activity, number: Int): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(number, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The currency-rate stand-in (stubs/rateservice) on a free port, once per run; currency.api points the app at it.
     * Retrofit hands replies to the main thread only on Android's VM, so it is shown that VM's name while it loads.
     */
    fun rateService() {
        if (System.getProperty("currency.api") == null)
            System.setProperty("currency.api", "http://127.0.0.1:${RateServer.start(0).address.port}/")
        val vm = System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }
}
