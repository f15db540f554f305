/*
 * Runs the launch screen: it styles the window, drops a duplicate launcher instance, animates the
 * splash icon, then starts the consent and ad flow when online or a 2000 ms timer when offline.
 * inflateBinding inflates and checks the layout, and its ImageBinding exposes the icon that
 * onCreate animates. On each resume, adsSplash, if set, receives this activity with onFailListener
 * and onFailCallback, and app-open ads are disabled for this class. MainApplication.lastLaunchTime
 * records when the splash last started its flow.
 */
package com.calculator.simplecalculator.basiccalculator

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AdsSplash
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication
import app.ui.binding.ImageBinding
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import app.ui.BaseActivity
import app.splash.ConnectivityChecker
import app.splash.SplashAdCallback
import app.splash.SplashInterCallback
import app.splash.SplashTaskListener
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class SplashScreenActivity : BaseActivity<ViewBinding>() {

    /**
     * Stays null unless assigned from outside; onResume skips its call while it is null.
     */
    var adsSplash: AdsSplash? = null

    companion object {
        /**
         * Fallback for the first-install counter read in onCreate when no value is stored.
         */
        const val defaultValue = 0
    }
    /**
     * Passed unchanged, with onFailCallback, to adsSplash in onResume; this class only reads both.
     */
    var onFailListener: SplashAdCallback? = null
    var onFailCallback: SplashInterCallback? = null

    override fun onBackPressed() {
        // Prevent pressing back while on splash screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags, transparent status bar and splash background are applied before the
        // base class's onCreate runs. A null window skips this styling.
        window?.let {
            val background = resources.getDrawable(R.drawable.statusbar_splash)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = resources.getColor(android.R.color.transparent)
            it.setBackgroundDrawable(background)
        }
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "splash_open")
        EdgeToEdgeHelper.setup(this)
        // A launcher tap that lands in a task that already has other activities would stack a
        // second splash. Finishing the ACTION_MAIN instance leaves the existing screen in front
        // and skips the ad flow.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            val intentAction = intent.action
            if (intentAction == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        val animation = AnimationUtils.loadAnimation(this, R.anim.splash_anim)
        // Overrides whatever duration the animation resource defines, so the icon animates for 1.5
        // s.
        animation.duration = 1500L
        (binding as ImageBinding).imageIcon.startAnimation(animation)

        val sharedPreferences = getSharedPreferences("checkFirstInstall", MODE_PRIVATE)
        sharedPreferences.getInt("checkFirstInstall", defaultValue)

        // With a connection, the consent request runs first and SplashTaskListener receives its
        // outcome. Offline, no consent or ad step runs and the splash moves on after 2000 ms, as
        // it does when its ad flow ends.
        if (ConnectivityChecker.isConnected(this)) {
            AdsConsentManager(this).requestUMP(SplashTaskListener(this))
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                SplashInterCallback(this).onNextAction()
            }, 2000)
        }
        // Set on every start that reaches this point; the early finish above returns before it.
        MainApplication.lastLaunchTime = System.currentTimeMillis()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent; the root must be the ConstraintLayout that ImageBinding
        // wraps.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Each required view is checked in turn; the id of the first missing one is reported
        var id = R.id.appCompatTextView
        if ((ViewBindings.findChildViewById<View>(view, R.id.appCompatTextView) as AppCompatTextView?) != null) {
            id = R.id.gl_1
            if ((ViewBindings.findChildViewById<View>(view, R.id.gl_1) as Guideline?) != null) {
                id = R.id.gl_2
                if ((ViewBindings.findChildViewById<View>(view, R.id.gl_2) as Guideline?) != null) {
                    id = R.id.img_splash
                    val imageIcon = ViewBindings.findChildViewById<View>(view, R.id.img_splash) as ImageView?
                    if (imageIcon != null) {
                        id = R.id.progress_bar
                        if ((ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?) != null) {
                            id = R.id.tv_start
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_start) as TextView?) != null) {
                                // Only the icon is kept; the other views are checked for presence
                                // but not stored.
                                return ImageBinding(view as ConstraintLayout, imageIcon)
                            }
                        }
                    }
                }
            }
        }
        // For example, if gl_1 is found but gl_2 is not, id was last set to gl_2, so the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another app while the splash is still
        // shown.
        adsSplash?.onCheckShowSplashWhenFail(this, onFailListener, onFailCallback)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreenActivity::class.java)
    }
}
