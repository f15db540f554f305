/*
 * Supplies the common lifecycle for screens bound through a ViewBinding. onCreate applies
 * edge-to-edge, inflates and stores the binding, hides the system bars and sets the binding's root
 * as content; onDestroy drops the binding. onResume turns app-open-on-resume on or off for the
 * concrete activity class. Subclasses supply only inflateBinding, and their view models come from
 * the application's shared factory.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager

import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

import app.splash.ConnectivityChecker
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate and cleared in onDestroy; it is null before and after those calls.
     */
    var _binding: B? = null

    /**
     * When _binding is null, each read inflates a new binding that is not stored, so it is
     * separate from the one shown on screen.
     */
    val binding: B
        get() {
            return _binding ?: inflateBinding(layoutInflater)
        }

    abstract fun inflateBinding(inflater: LayoutInflater): B

    /**
     * Every `by viewModels()` of a screen is built by the app's one factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as MainApplication).appComponent.provideFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyTo(this)
        // Must come before setContentView so that binding returns this stored instance rather than
        // inflating another.
        _binding = inflateBinding(layoutInflater)
        hideSystemBars(this)
        setContentView(binding.root)
        Log.d("CHECK_ACTIVITY_FLOW",this::class.java.simpleName)
    }

    /**
     * Declared final so that no subclass can skip clearing the binding.
     */
    final override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // All three checks must pass: the remote flag "appopen_resume", consent, and connectivity.
        // If any one is false, resume ads are disabled for this class.
        if (AdConfig.isRemoteEnabled(this,"appopen_resume")&& AdsConsentManager.getConsentResult(this) && ConnectivityChecker.isConnected(this)) {
            Log.d("appopen_resume", "Openm")
            AppOpenManager.getInstance().enableAppResumeWithActivity(this::class.java)
        } else {
            Log.d("appopen_resume", "resumeOff")
            AppOpenManager.getInstance().disableAppResumeWithActivity(this::class.java)
        }
    }

    companion object {
        /**
         * Called from onCreate before setContentView; the listener keeps the decor view so it can
         * apply the flags again later.
         */
        fun hideSystemBars(activity: Activity) {
            // The listener set below reapplies this value whenever SYSTEM_UI_FLAG_FULLSCREEN is cleared.
            activity.window.decorView.systemUiVisibility = 4866

            activity.window.decorView.setOnSystemUiVisibilityChangeListener(
                SystemUiVisibilityListener(activity.window.decorView)
            )
        }
    }
}
