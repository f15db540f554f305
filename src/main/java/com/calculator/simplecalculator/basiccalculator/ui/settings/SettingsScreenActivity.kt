/*
 * Builds the settings screen and ties its controls to helper listener objects, each constructed
 * with this activity and an integer argument. It sets up the window and toolbar, shows the version
 * label, attaches a click listener to each settings card, and binds four view-model LiveData
 * streams to updaters for the switch and labels. A banner manager is created only when the
 * "banner_all" flag is enabled. The two companion flags carry a pending banner reload across
 * onStop and onResume. Back navigation opens the main screen and finishes this one.
 */
package com.calculator.simplecalculator.basiccalculator.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import com.calculator.simplecalculator.basiccalculator.BuildConfig
import com.calculator.simplecalculator.basiccalculator.R
import app.ui.binding.SettingsBinding
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.BaseActivity
import app.settings.SimpleClickListener
import app.settings.SmartCalcToggleListener
import app.settings.BannerReloadCallback
import app.settings.SwitchStateBinder
import app.settings.SeparatorLabelBinder
import app.settings.IntervalLabelUpdater
import app.settings.PrecisionLabelUpdater
import app.splash.RoutingClickListener
import app.splash.KeypadClickListener
import app.splash.ActionClickListener
import app.ui.listeners.ToggleClickListener
import app.ui.listeners.NavClickListener
import app.ui.listeners.OptionClickListener
import app.ui.ClickDispatcher
import app.listeners.ScreenClickListener
import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

class SettingsScreenActivity : BaseActivity<SettingsBinding>() {
    /**
     * Companion fields behave like statics: every instance of this activity in the process shares
     * them, and they survive the activity being recreated.
     */
    companion object {
        // adReloadPending is set when the activity stops while adPending is set
        var adPending = false
        var adReloadPending = false
    }

    lateinit var analytics: FirebaseAnalytics
    var dialog: androidx.appcompat.app.AlertDialog? = null
    var deleteDialog: androidx.appcompat.app.AlertDialog? = null
    val viewModel: SettingsViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): SettingsBinding {
        return SettingsBinding.inflate(inflater)
    }

    /**
     * Clears resumedFromAd, then settles the flags. If adPending is set and onStop has since set
     * adReloadPending, both are cleared and the banner reloads. If only adPending is set, it is
     * cleared with no reload.
     */
    override fun onResume() {
        super.onResume()
        resumedFromAd = false
        if (AdConfig.isEnabled(this, "appopen_resume")) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(SettingsScreenActivity::class.java)
        }
        if (adPending && adReloadPending) {
            adPending = false
            adReloadPending = false
            // The safe call does nothing when the banner is disabled, because bannerManager stays
            // null in that case.
            bannerManager?.reloadAdNow()
        } else if (adPending && !adReloadPending) {
            adPending = false
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * A reload is queued only when adPending was already set before the activity stopped.
     */
    override fun onStop() {
        super.onStop()
        if (adPending) {
            adReloadPending = true
        }
    }

    var bannerManager: BannerManager? = null
    var resumedFromAd = false
    /**
     * registerForActivityResult must run before the activity reaches STARTED. As a property
     * initializer, it runs during construction, which meets that rule.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BannerReloadCallback(this)
    )

    override fun onBackPressed() {
        // Only the dialog field is dismissed here; the activity then starts the main screen and
        // finishes, replacing the default back behavior.
        dialog?.dismiss()
        startActivity(Intent(this, MainScreenActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        val window = window
        if (window != null) {
            val statusBarGradientDrawable = resources.getDrawable(R.drawable.statusbar)
            // With FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and a transparent status bar color, the
            // window background drawable shows through behind the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.transparent)
            window.setBackgroundDrawable(statusBarGradientDrawable)
        }
        analytics = FirebaseAnalytics.getInstance(this)
        // Initialize toolbar
        setSupportActionBar(binding.toolbar)
        binding.colorCard.setOnClickListener(RoutingClickListener(this, 4))

        // Initialize toolbar back button
        binding.toolbar.setNavigationOnClickListener(ToggleClickListener(this, 2))

        // Show version label
        binding.aboutSubtitle.text = "${getString(R.string.version)}: ${BuildConfig.VERSION_NAME}"
        binding.themeCard.setOnClickListener(SimpleClickListener())

        // Set card click listeners
        binding.smartCalculationCard.setOnClickListener(base.ButtonClickListener(this, 1))

        // Initialize smart calculation switch
        binding.smartCalculationSwitch.setOnCheckedChangeListener(
            SmartCalcToggleListener(
                this
            )
        )
        binding.numberSeparatorCard.setOnClickListener(OptionClickListener(this, 1))
        binding.deleteHistoryCard.setOnClickListener(ScreenClickListener(this, 3))
        binding.precisionCard.setOnClickListener(ClickDispatcher(this, 3))
        binding.conLanguage.setOnClickListener(com.welvora.ads.billing.NavigationClickListener(this, 4))
        binding.shareCard.setOnClickListener(app.listeners.ButtonClickListener(this, 3))
        binding.rateCard.setOnClickListener(ActionClickListener(this, 2))
        binding.contactCard.setOnClickListener(KeypadClickListener(this, 4))
        // setOnClickListener keeps only one listener per view, so this call replaces the one set
        // on rateCard above.
        binding.rateCard.setOnClickListener(app.ui.listeners.ActionClickListener(this, 2))
        binding.aboutCard.setOnClickListener(NavClickListener(this, 3))
        // These observers are bound to this activity's lifecycle. They receive values only while
        // it is started and are removed when it is destroyed.
        viewModel.smartCalculationLiveData.observe(this, Observer(SwitchStateBinder(this)))
        viewModel.numberSeparatorLiveData.observe(this, Observer(SeparatorLabelBinder(this)))
        viewModel.autoDeleteLiveData.observe(this, Observer(IntervalLabelUpdater(this)))
        viewModel.precisionLiveData.observe(this, Observer(PrecisionLabelUpdater(this)))

        binding.lnPolicy.setOnClickListener(com.welvora.ads.iap.ActionClickListener(this, 5))

// Load ads
        if (AdConfig.isEnabled(this, "banner_all")) {
            val bannerBuilder = BannerBuilder().isIdApi()
            bannerManager = BannerManager(this, this, bannerBuilder)

            binding.banner.visibility = View.VISIBLE
        } else {
            // GONE removes the banner from the layout entirely, and bannerManager stays null on
            // this path.
            binding.banner.visibility = View.GONE
        }
    }
}
