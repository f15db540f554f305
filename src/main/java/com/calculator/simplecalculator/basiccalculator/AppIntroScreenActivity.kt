/*
 * Runs an onboarding pager of three or four intro fragments, chosen by the "test_intro" config
 * flag, with a row of dots, a skip view and a native ad that are refreshed as pages change.
 * Forward clicks go through onClickNavigateAfterAd, which moves the pager on; once past the last
 * page it hands off to an iap ActionClickListener instead. pageChangeCallback sets the title,
 * shows or hides the ad host, and redraws the skip view and dots. showInterThenNavigate may show
 * an interstitial, then opens a first-run screen or the main screen according to the "dataAudio"
 * pref "first".
 */
package com.calculator.simplecalculator.basiccalculator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.splash.Intro1Fragment
import app.splash.Intro2Fragment
import app.splash.Intro3Fragment
import app.splash.Intro4Fragment
import app.splash.ActionClickListener
import app.splash.KeypadClickListener
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.ui.binding.TabbedPagerBinding
import androidx.viewbinding.ViewBindings
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.organic.TechManager
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import settings.prefs.SharedPrefsHolder
import settings.prefs.ViewExtensions
import ads.AdsHelper

class AppIntroScreenActivity : BaseActivity<TabbedPagerBinding>() {
    /**
     * Built on first access. updateSkipButton reads the isSecondUseIntro flag through its prefs,
     * which is false when unset.
     */
    val viewModel by lazy { SharedPrefsHolder(this) }

    /**
     * Index of the last tab reported by the tab listener. It stays 0 until a tab is selected.
     */
    var tabPosition = 0
    /**
     * Holds the "main" int extra read in onCreate, or -1 when the launching intent does not carry
     * it.
     */
    var mainFlag: Int = 0

    /**
     * Shared by every instance of the activity. showInterThenNavigate passes whatever it holds,
     * null included, to showInterAds.
     */
    companion object {
        @JvmField
        var interstitialAd: InterstitialAd? = null
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only when all ten are
     * found. relativeLayout is checked but not stored in the binding. missingId is set before each
     * lookup, so the exception names the first absent view: for example tv_next, when every view
     * before it exists. Casting root throws ClassCastException if the layout root is not a
     * ConstraintLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater): TabbedPagerBinding {
        val root: View = inflater.inflate(R.layout.activity_app_intro, null, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.btn_skip
        val btnSkip = ViewBindings.findChildViewById<View>(root, R.id.btn_skip) as LinearLayout?
        if (btnSkip != null) {
            missingId = R.id.fabNext
            val fabNext = ViewBindings.findChildViewById<View>(root, R.id.fabNext) as AppCompatButton?
            if (fabNext != null) {
                missingId = R.id.fabPrev
                val fabPrev = ViewBindings.findChildViewById<View>(root, R.id.fabPrev) as AppCompatButton?
                if (fabPrev != null) {
                    missingId = R.id.fr_ads
                    val frAds = ViewBindings.findChildViewById<View>(root, R.id.fr_ads) as FrameLayout?
                    if (frAds != null) {
                        missingId = R.id.iv_next
                        val ivNext = ViewBindings.findChildViewById<View>(root, R.id.iv_next) as ImageView?
                        if (ivNext != null) {
                            missingId = R.id.linearDots
                            val linearDots = ViewBindings.findChildViewById<View>(root, R.id.linearDots) as LinearLayout?
                            if (linearDots != null) {
                                missingId = R.id.relativeLayout
                                if ((ViewBindings.findChildViewById<View>(root, R.id.relativeLayout) as ConstraintLayout?) != null) {
                                    missingId = R.id.tabLayout
                                    val tabLayout = ViewBindings.findChildViewById<View>(root, R.id.tabLayout) as TabLayout?
                                    if (tabLayout != null) {
                                        missingId = R.id.tv_next
                                        val tvNext = ViewBindings.findChildViewById<View>(root, R.id.tv_next) as TextView?
                                        if (tvNext != null) {
                                            missingId = R.id.viewPager2
                                            val viewPager2 = ViewBindings.findChildViewById<View>(root, R.id.viewPager2) as ViewPager2?
                                            if (viewPager2 != null) {
                                                return TabbedPagerBinding(
                                                    root as ConstraintLayout,
                                                    btnSkip,
                                                    fabNext,
                                                    fabPrev,
                                                    frAds,
                                                    ivNext,
                                                    linearDots,
                                                    tabLayout,
                                                    tvNext,
                                                    viewPager2
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message carries the full id
        // name rather than the raw integer.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Starts true so the first onPageSelected call is dropped when it is for page 0; onCreate has
     * already drawn the dots and skip button for it. A page restored on recreation is drawn.
     */
    var ignoreNextPageChange = true

    /**
     * Page 0's dots and skip state are drawn before the try block, so a failure there propagates.
     * Any Exception inside the try is only printed, which leaves later steps, such as setting the
     * adapter or registering callbacks, undone.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateDots(0)
        updateSkipButton()
        try {
            EdgeToEdgeHelper.enable(this)

            // The status bar is made transparent and the window background set to the statusbar
            // drawable, so that drawable shows behind the system bar.
            val window = this.window
            window?.let {
                val statusBarColor = resources.getColor(android.R.color.transparent)
                val backgroundDrawable =
                    resources.getDrawable(R.drawable.statusbar)

                // Adjust status bar appearance
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = statusBarColor  // Set the status bar color
                window.setBackgroundDrawable(backgroundDrawable)  // Set the background drawable
            }

            mainFlag = intent.getIntExtra("main", -1)

            // Preload interstitial ad
            AdmobApi.getInstance().loadInterAll(this@AppIntroScreenActivity)

// Load native ad
            val frAds: FrameLayout = binding.fragmentHost
            // The same "native_intro" slot is requested again in every onPageSelected call that is
            // not dropped, so fragmentHost is filled again on each handled page change.
            AdsHelper.loadNative(
                this,
                "native_intro",
                frAds,
                R.layout.shimmer_ads_small,
                R.layout.layout_ads_small
            )

// Click listener for FAB Next
            binding.buttonFirst.onClickNavigateAfterAd { index, screen ->
                binding.pager.currentItem = index
                // index is always currentItem + 1, so here only a move to page 1 sets the title.
                when (index) {
                    1 -> binding.textTitle.text = screen.getString(R.string.next)
                }
            }

// Click listener for Text Title
            binding.textTitle.onClickNavigateAfterAd { index, screen ->
                binding.pager.currentItem = index
                // Worked example: with four pages, a click on page 2 gives index 3 and the title
                // becomes get_started. onPageSelected then sets the same text for that page.
                when (index) {
                    1 -> binding.textTitle.text = screen.getString(R.string.next)
                    2 -> binding.textTitle.text = screen.getString(R.string.next)
                    3 -> binding.textTitle.text = screen.getString(R.string.get_started)
                }
            }

// Click listener for the next arrow image
            binding.imageLogo.onClickNavigateAfterAd { index, screen ->
                binding.pager.currentItem = index
                when (index) {
                    0 -> binding.textTitle.text = screen.getString(R.string.next)
                }
            }

// Click listener for FAB Prev
            binding.buttonSecond.setOnClickListener(ActionClickListener(this, 0))

            // Click listener for Skip button
            binding.sidebar.setOnClickListener(KeypadClickListener(this, 0))

            // updateDots reads the same flag to choose 4 or 3 dots. The dot count therefore
            // matches the adapter's page count as long as the flag does not change between calls.
            if (AdConfig.isEnabled(this, "test_intro")) {
                binding.pager.adapter = IntroFourPageAdapter(this)
            } else {
                binding.pager.adapter = IntroThreePageAdapter(this)

            }


            // Tabs come from the mediator below, one per page, so selecting a page also selects
            // its tab and fires this listener.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 logs Onboarding1_view, position 1 Onboarding2_view and every
                    // later position Onboarding3_view.
                    tab?.position?.let { position ->
                        tabPosition = position
                        if (tabPosition == 0) {
                            AnalyticsLogger.logEvent(this@AppIntroScreenActivity, "Onboarding1_view")
                        } else if (tabPosition == 1) {
                            AnalyticsLogger.logEvent(this@AppIntroScreenActivity, "Onboarding2_view")
                        } else {
                            AnalyticsLogger.logEvent(this@AppIntroScreenActivity, "Onboarding3_view")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Register the shared OnPageChangeCallback
            binding.pager.registerOnPageChangeCallback(pageChangeCallback)

            // attach needs the pager's adapter to be set already, which the branch above ensures.
            // The empty lambda leaves the tabs without text or icons.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> }.attach()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Define the OnPageChangeCallback
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Pages 0 to 2 get the next title and page 3 gets get_started. fragmentHost is made
        // visible on pages 0 and 2. On pages 1 and 3 it is made invisible only when TechManager
        // reports isTech; otherwise it keeps the visibility from the previous page.
        override fun onPageSelected(position: Int) {
            if (ignoreNextPageChange) {
                // Skip the first page change callback for page 0
                ignoreNextPageChange = false
                // Only a first call for a page other than 0, such as a page restored after
                // recreation, falls through and is drawn.
                if (position == 0) return
            }

            when (position) {
                0 -> {
                    binding.textTitle.text = getString(R.string.next)
                    ViewExtensions.setVisible(binding.fragmentHost, true)
                }

                1 -> {
                    binding.textTitle.text = getString(R.string.next)
                    if (TechManager.getInstance().isTech(this@AppIntroScreenActivity)) {
                        binding.fragmentHost.visibility = View.INVISIBLE
                    }
                }

                2 -> {
                    binding.textTitle.text = getString(R.string.next)
                    ViewExtensions.setVisible(binding.fragmentHost, true)
                }

                3 -> {
                    val textString = getString(R.string.get_started)
                    binding.textTitle.text = textString
                    if (TechManager.getInstance().isTech(this@AppIntroScreenActivity)) {
                        binding.fragmentHost.visibility = View.INVISIBLE
                    }
                }
            }


            // Runs after the title and ad-host branch for every handled page, so the skip view and
            // the selected dot follow the new position.
            updateSkipButton()
            updateDots(position)

            val frAds: FrameLayout = binding.fragmentHost
            AdsHelper.loadNative(
                this@AppIntroScreenActivity,
               "native_intro",
                frAds,
                R.layout.shimmer_ads_small,
                R.layout.layout_ads_small
            )

        }
    }

    /**
     * Every click targets currentItem + 1 and passes that index to action. On the last page the
     * index is one past the end: the intro is over, and its next handler leaves it.
     */
    private inline fun View.onClickNavigateAfterAd(crossinline action: (Int, AppIntroScreenActivity) -> Unit) {
        this.setOnClickListener {
            val nextPosition = binding.pager.currentItem + 1
            // A null adapter gives a null itemCount, which never equals nextPosition, so the
            // action runs. Example: with three pages, a click on page 2 gives 3, which equals
            // itemCount. The iap listener is then called with 1 and the pager stays where it is.
            if (nextPosition == binding.pager.adapter?.itemCount) {
                com.welvora.ads.iap.ActionClickListener(this@AppIntroScreenActivity, 1).onClick(it)
                return@setOnClickListener
            }
            action(nextPosition, this@AppIntroScreenActivity)
        }
    }


    /**
     * The remote_fill long test_intro_skip selects the mode. With 1, the skip view is shown on
     * every page once isSecondUseIntro is true. With 2, it also needs isSecondUseIntro but gets
     * setVisible(false) on page 0 and on any page past 3. Any other value, the default 0 included,
     * makes it invisible, and so does a false isSecondUseIntro.
     */
    fun updateSkipButton() {
        Log.d("test_intro_skip", "test_intro_skip: "+ this.getSharedPreferences("remote_fill", MODE_PRIVATE).getLong("test_intro_skip",0))

        val skip_intro_alone_remote = this.getSharedPreferences("remote_fill", MODE_PRIVATE).getLong("test_intro_skip",0);

        if (skip_intro_alone_remote == 1L) {
            if(viewModel.prefs.getBoolean("isSecondUseIntro",false)){
                ViewExtensions.setVisible(binding.sidebar, true)
            }else{
                binding.sidebar.visibility=View.INVISIBLE
            }
        } else  if (skip_intro_alone_remote == 2L) {
            if(viewModel.prefs.getBoolean("isSecondUseIntro",false)){
                when (binding.pager.getCurrentItem()) {
                    0 -> ViewExtensions.setVisible(binding.sidebar, false)
                    1 -> ViewExtensions.setVisible(binding.sidebar, true)
                    2 -> ViewExtensions.setVisible(binding.sidebar, true)
                    3 -> ViewExtensions.setVisible(binding.sidebar, true)
                    else -> ViewExtensions.setVisible(binding.sidebar, false)
                }
            }else{
                binding.sidebar.visibility=View.INVISIBLE
            }
        } else {
            binding.sidebar.visibility=View.INVISIBLE
        }
    }

    /**
     * Removes and recreates every dot on each call instead of updating the existing ones. Example:
     * position 1 with three pages gives unselected, selected, unselected; a position outside 0
     * until length leaves every dot unselected. setMargins takes pixels, so the 8s are pixel
     * values.
     */
    fun updateDots(position: Int) {
        binding.tabContainer.removeAllViews()
        val length = if (AdConfig.isEnabled(this, "test_intro")) 4 else 3
        val dots = arrayOfNulls<ImageView?>(length)
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            if (i == position) {
                dots[i]!!.setImageResource(R.drawable.ic_dots_select)
            } else {
                dots[i]!!.setImageResource(R.drawable.ic_dots)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            binding.tabContainer.addView(dots[i], params)
        }
    }


    /**
     * Positions 0 to 3 map to the four intro fragments, and any other position falls back to
     * Intro1Fragment.
     */
    class IntroFourPageAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return 4 // Number of tabs
        }

        override fun createFragment(position: Int): BaseFragment<*> {
            return when (position) {
                0 -> Intro1Fragment()
                1 -> Intro2Fragment()
                2 -> Intro3Fragment()
                3 -> Intro4Fragment()
                else -> Intro1Fragment()
            }
        }
    }

    /**
     * Positions 0 to 2 map to the first three intro fragments, and any other position falls back
     * to Intro1Fragment.
     */
    class IntroThreePageAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return 3 // Number of tabs
        }

        override fun createFragment(position: Int): BaseFragment<*> {
            return when (position) {
                0 -> Intro1Fragment()
                1 -> Intro2Fragment()
                2 -> Intro3Fragment()
                else -> Intro1Fragment()
            }
        }
    }

    /**
     * The destination depends on androidx.media.a_2.d: ThemeUpdateActivity when it returns true,
     * ThemesScreenActivity otherwise. Both get IntroScreen set to 1, and unlike openMainScreen
     * this leaves the activity running.
     */
    fun openNextScreen() {
        if (!androidx.media.a_2.d(this)) {
            val intent = Intent(this, ThemesScreenActivity::class.java)
            intent.putExtra("IntroScreen", 1)
            startActivity(intent)


        } else {
            val intent = Intent(this, ThemeUpdateActivity::class.java)
            intent.putExtra("IntroScreen", 1)
            startActivity(intent)
        }

    }

    fun openMainScreen() {
        startActivity(Intent(this, MainScreenActivity::class.java))
        // finish takes the intro out of the back stack, so going back from the main screen does
        // not return to it.
        finish()
    }

    /**
     * The interstitial is tried only when the remoteInterIntro flag interIntro, true by default,
     * is set and AdConfig.canShowInter allows it. Routing then happens in onNextAction, or at once
     * otherwise. A "dataAudio" first value of 0, which is also its default, opens the next screen,
     * and any other value opens the main screen.
     */
    fun showInterThenNavigate() {
        val interstitialAdPreferences =
            getSharedPreferences("remoteInterIntro", MODE_PRIVATE)
        val interstitialAdEnabled = interstitialAdPreferences.getBoolean("interIntro", true)

        if (interstitialAdEnabled && AdConfig.canShowInter(this)) {
            Admob.getInstance().showInterAds(
                this@AppIntroScreenActivity,
                interstitialAd,
                object :
                    InterCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        if (getSharedPreferences("dataAudio", MODE_PRIVATE).getInt(
                                "first",
                                0
                            ) == 0
                        ) {
                            openNextScreen()
                        } else {
                            openMainScreen()
                        }
                    }

                }
            )
        } else {
            if (this.getSharedPreferences("dataAudio", MODE_PRIVATE).getInt("first", 0) == 0) {
                openNextScreen()
            } else {
                openMainScreen()

            }

        }


    }

}
