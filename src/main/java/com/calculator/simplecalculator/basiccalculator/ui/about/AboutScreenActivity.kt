/*
 * Shows the about page. onCreate puts an AboutFragment into fr_container. It then reads the
 * banner_all setting: when enabled it shows the banner area and creates a BannerManager, otherwise
 * it hides both. inflateBinding checks the layout for its required views and builds the
 * CoordinatorBinding that onCreate casts binding back to. onResume reloads the banner only when
 * AboutFragment.shouldReloadAd has been raised, and back navigation always opens
 * MainScreenActivity.
 */
package com.calculator.simplecalculator.basiccalculator.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.welvora.ads.util.Admob
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.about.fragment.AboutFragment
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import app.ui.BaseActivity
import app.ui.binding.CoordinatorBinding
import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper

class AboutScreenActivity : BaseActivity<ViewBinding>() {

    /**
     * Stays null when banner_all is disabled, so the safe call in onResume does nothing in that
     * case.
     */
    var bannerManager: BannerManager? = null
    /**
     * Rather than returning to whatever launched this activity, it opens MainScreenActivity and
     * finishes this one; AboutFragment's toolbar back action also lands here.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainScreenActivity::class.java))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setup(this)

        val window = window
        if (window != null) {
            // Load the statusbar drawable
            val drawable = resources.getDrawable(R.drawable.statusbar)

            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Make the status bar transparent
            window.statusBarColor = resources.getColor(android.R.color.transparent)


            // Apply the drawable as the window background
            window.setBackgroundDrawable(drawable)
        }
        // The fragment is replaced on every onCreate, including after recreation when
        // savedInstanceState is not null.
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.fr_container, AboutFragment())
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.commit()
        // The cast assumes binding is the CoordinatorBinding built in inflateBinding; any other
        // binding type would throw ClassCastException.
        if (AdConfig.isEnabled(this, "banner_all")) {
            (binding as CoordinatorBinding).contentView.visibility = View.VISIBLE
            val bannerBuilder = BannerBuilder()
            val id=bannerBuilder.isIdApi()
             bannerManager = BannerManager(this, this,id)
        } else {
            Admob.getInstance().hideBanner(this)
            (binding as CoordinatorBinding).contentView.visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // reload Ad if needed
        if (AboutFragment.shouldReloadAd) {
            // The flag is cleared before reloading, so raising it once triggers a single reload
            // rather than one on every resume.
            AboutFragment.shouldReloadAd = false
            bannerManager?.reloadAdNow()
        }
    }
    override fun onStart(){
        super.onStart()

    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_about, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.banner
        // Each step stores its id first, so the exception names the first missing view. For
        // example, if banner exists but fr_container does not, the message reports fr_container.
        // ln_banner must also exist, even though the binding keeps only the root, banner and
        // fr_container.
        val bannerView = ViewBindings.findChildViewById<View>(view, R.id.banner)
        if (bannerView != null) {
            id = R.id.fr_container
            val frContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fr_container)
            if (frContainer != null) {
                id = R.id.ln_banner
                val lnBanner = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ln_banner)
                if (lnBanner != null) {
                    return CoordinatorBinding(view as CoordinatorLayout, bannerView, frContainer)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
