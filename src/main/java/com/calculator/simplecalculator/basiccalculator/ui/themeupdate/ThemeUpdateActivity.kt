/*
 * Shows a swipeable pager of calculator theme previews, optionally mixed with native-ad pages, and
 * saves the theme the user picks before opening MainScreenActivity. onCreate builds the themes
 * list and adds ad entries only when online with item ads enabled, then wires the adapter, peek
 * transformer, spacing and dot indicator to the ViewPager2. pageChangeListener keeps the shared
 * currentPosition, which ThemeChooseClickListener turns into a theme-only index stored as
 * "indexTheme". The "IntroScreen" extra picks first-run mode, where back also closes earlier
 * activities, or normal mode; the choose path starts the main screen, after an interstitial when
 * allowed.
 */
package com.calculator.simplecalculator.basiccalculator.ui.themeupdate

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.app.AppCompatActivity
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.dot_Indicator.DotIndicator
import settings.prefs.AnalyticsLogger
import settings.prefs.AdConfig
import settings.prefs.EdgeToEdgeHelper
import app.splash.ConnectivityChecker
import helpers.NativeAdLoadCallback
import helpers.PagePeekTransformer
import app.ui.SystemUiVisibilityListener
import app.theme.ThemeAdapter
import model.ThemeItem
import model.ThemeType
import decoration.ItemSpacingDecoration
import indicator.DotIndicatorConfig

open class ThemeUpdateActivity : AppCompatActivity() {
    /**
     * Pages in pager order: 21 THEME entries, plus seven ADS entries at positions 3, 7, ..., 27
     * when item ads were on at creation; the adapter and the choose listener both index into it.
     */
    val themes = ArrayList<ThemeItem>()
    lateinit var themeAdapter: ThemeAdapter
    lateinit var viewPager: ViewPager2
    lateinit var backImage: ImageView
    lateinit var chooseText: TextView
    lateinit var adsContainer: FrameLayout
    /**
     * 1 means first-run mode; any other value, including the default 0 when the extra is missing,
     * means normal mode.
     */
    var introScreen = 0

    /**
     * Keeps currentPosition in step with the visible page and hides the choose button on ad pages.
     */
    val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
            // Without ad pages (offline or item ads off at creation), the button visibility is
            // left as it is.
            if (themes.any { it.type == ThemeType.ADS }) {
                // These pages hold native ads, so the choose button is hidden there
                if (position == 3 || position == 7 || position == 11 || position == 15 || position == 19 || position == 23 || position == 27) {
                    chooseText.setVisibility(View.INVISIBLE)
                } else {
                    chooseText.visibility = View.VISIBLE
                }
            }
            if (position < themes.size) {
                val themeItem = themes[position]
            }
        }
    }

    /**
     * Default back handling runs first; in intro mode finishAffinity then also finishes the
     * activities below this one in the task that share its affinity.
     */
    final override fun onBackPressed() {
        super.onBackPressed()
        if (introScreen == 1) {
            finishAffinity()
        } else {
            finish()
        }
    }

    final override fun onCreate(bundle: Bundle?) {
        // Hides the navigation bar in sticky immersive mode before super.onCreate; the listener
        // receives later visibility changes of the decor view.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(window.decorView))
        super.onCreate(bundle)
        EdgeToEdgeHelper.setup(this)
        // This local shadows the Activity property; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // transparent status bar colour apply, so the statusbar drawable set as the window
        // background shows through.
        val window: Window? = getWindow()
        if (window != null) {
            val drawable: Drawable = getResources().getDrawable(R.drawable.statusbar)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent))
            window.setBackgroundDrawable(drawable)
        }
        setContentView(R.layout.activity_theme_update)
        AnalyticsLogger.logScreenView(this, "theme_view")
        introScreen = getIntent().getIntExtra("IntroScreen", 0)
        viewPager = findViewById(R.id.vpListImage)
        adsContainer = findViewById(R.id.fr_ads)
        backImage = findViewById(R.id.img_back)
        // In intro mode the back arrow is removed from layout, but the system back key still
        // reaches onBackPressed.
        if (introScreen == 1) {
            backImage.visibility = View.GONE
        } else {
            backImage.setVisibility(View.VISIBLE)
        }

        // Loads the preview native ad only when online with "native_preview_theme" enabled;
        // offline, disabled or any exception empties and hides the container, and INVISIBLE keeps
        // its space in the layout.
        try {
            if (ConnectivityChecker.isConnected(this)) {
                ArrayList<String>()
                if (AdConfig.isAdEnabled(
                        this,
                        "native_preview_theme"
                    )
                ) {
                    Admob.getInstance().loadNativeAd(
                        this,
                        AdmobApi.getInstance().getListIDByName("native_preview_theme"),
                        NativeAdLoadCallback(this)
                    )
                } else {
                    adsContainer.removeAllViews()
                    adsContainer.visibility = View.INVISIBLE
                }
            } else {
                adsContainer.removeAllViews()
                adsContainer.visibility = View.INVISIBLE
            }
        } catch (unused: Exception) {
            adsContainer.removeAllViews()
            adsContainer.visibility = View.INVISIBLE
        }
        // When online with "inter_back_theme" on and canShowInter allowing it, back runs from the
        // ad's onNextAction; in every other case it runs at once.
        backImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ConnectivityChecker.isConnected(this@ThemeUpdateActivity)) {
                    if (AdConfig.isAdEnabled(
                            this@ThemeUpdateActivity,
                            "inter_back_theme"
                        ) && AdConfig.canShowInter(this@ThemeUpdateActivity)
                    ) {
                        AdmobApi.getInstance().showInterAll(this@ThemeUpdateActivity, object : InterCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                val unused2 = System.currentTimeMillis()
                                val unused = MainApplication.defaultValue
                                this@ThemeUpdateActivity.onBackPressed()
                            }
                        })
                        // Returning here keeps the direct onBackPressed below from also running,
                        // so back happens once, after the ad.
                        return
                    }
                    this@ThemeUpdateActivity.onBackPressed()
                    return
                }
                this@ThemeUpdateActivity.onBackPressed()
            }
        })
        // 21 themes; their order is the page order, and indexTheme stores the place in it (the
        // calculator reads the same order from R.array.themes), so reordering changes what a saved
        // index refers to.
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_18; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_19; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_20; type = ThemeType.THEME })


        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_0; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_8; type = ThemeType.THEME })

        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_1; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_2; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_3; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_4; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_14; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_5; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_6; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_7; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_9; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_10; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_11; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_12; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_13; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_15; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_16; type = ThemeType.THEME })
        themes.add(ThemeItem().apply { drawableBackgroundTheme = R.drawable.theme_17; type = ThemeType.THEME })


        // Each insert shifts later items right, so ascending inserts at 3, 7, ..., 27 put one ad
        // after every three themes; the last, at 27, lands at the end of a 27-item list, giving 28
        // pages with an ad last.
        if (ConnectivityChecker.isConnected(this) && AdConfig.isAdEnabled(
                this,
                "native_item_theme"
            )
        ) {
            val i3 = 3
            themes.add(i3, ThemeItem().apply { type = ThemeType.ADS })

            val i2 = 7
            themes.add(i2, ThemeItem().apply { type = ThemeType.ADS })

            val i1 = 11
            themes.add(i1, ThemeItem().apply { type = ThemeType.ADS })

            val i = 15
            themes.add(i, ThemeItem().apply { type = ThemeType.ADS })

            val i4 = 19
            themes.add(i4, ThemeItem().apply { type = ThemeType.ADS })

            val i5 = 23
            themes.add(i5, ThemeItem().apply { type = ThemeType.ADS })

            val i6 = 27
            themes.add(i6, ThemeItem().apply { type = ThemeType.ADS })
        }

        chooseText = findViewById(R.id.tv_choose)
        themeAdapter = ThemeAdapter(this, themes)
        // Keeps one page on each side attached so the neighbours can show beside the current page.
        viewPager.setOffscreenPageLimit(1)
        // Peek distance for the transformer: the visible slice of the next page plus the current
        // page's horizontal margin.
        var dimension = resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(
            R.dimen.viewpager_current_item_horizontal_margin
        )
        var pagePeekTransformer = PagePeekTransformer(dimension)


        viewPager.setPageTransformer(pagePeekTransformer)
        var itemSpacingDecoration = ItemSpacingDecoration()
        // ViewPager2's first child is its internal RecyclerView, which takes the item decoration;
        // spacing equals the current item's horizontal margin.
        itemSpacingDecoration.spacing = (resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)).toInt()
        (viewPager.getChildAt(0) as RecyclerView).addItemDecoration(itemSpacingDecoration)
        // Registered before the adapter is set, so the callback is in place before any page
        // exists.
        viewPager.registerOnPageChangeCallback(pageChangeListener)

        viewPager.setAdapter(themeAdapter)

        val dotIndicator = findViewById<DotIndicator>(R.id.diPreview)
        Log.d("DotIndicatorCheck", "attachToPager: ")
        dotIndicator.attach(viewPager, DotIndicatorConfig())

        chooseText.setOnClickListener(ThemeChooseClickListener(this))
    }

    /**
     * Handles the choose button: records the choice, logs it, then opens MainScreenActivity, in
     * some cases after an interstitial.
     */
    class ThemeChooseClickListener(private val activity: ThemeUpdateActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val dataAudio =
                this.activity.getSharedPreferences("dataAudio", Context.MODE_PRIVATE)
            val edit = dataAudio.edit()
            // Counts every choose tap under "first" in the "dataAudio" file, starting from 0 when
            // absent.
            edit.putInt("first", dataAudio.getInt("first", 0) + 1)
            edit.apply()
            // Read from the companion, so it is the last page any instance in this process
            // reported.
            val position = ThemeUpdateActivity.currentPosition
            val editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            // The theme's place among the theme pages is stored, ad pages left out, as the grid
            // stores it; commit() writes synchronously, before the main screen starts.
            editor.putInt("indexTheme", activity.themes.take(position).count { it.type == ThemeType.THEME })
            editor.commit()
            // The event number equals the stored index plus one: position 5 gives 5 - 1 + 1 = 5
            // against a stored 4.
            if (activity.themes.any { it.type == ThemeType.ADS }) {
                // Every fourth page is an ad, so ad pages are left out of the theme number
                // For example, position 4 gives 4 - 1 + 1 = theme_4, and position 0 gives theme_1.
                AnalyticsLogger.logEvent(activity, "theme_" + (ThemeUpdateActivity.currentPosition - (ThemeUpdateActivity.currentPosition / 4) + 1))
                Log.d("eventIndex", "theme_" + (ThemeUpdateActivity.currentPosition - (ThemeUpdateActivity.currentPosition / 4) + 1))
            } else {
                // Without ad pages the position already is the theme index, so it only becomes
                // one-based.
                AnalyticsLogger.logEvent(activity, "theme_" + (ThemeUpdateActivity.currentPosition + 1))
                Log.d("eventIndex", "theme_" + (ThemeUpdateActivity.currentPosition + 1))
            }
            // Marks that a theme has been chosen at least once.
            val editor2 = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            editor2.putInt("firstChooseTheme", 1)
            editor2.commit()
            // Both modes take the same route: an interstitial when online with "inter_theme" on
            // and canShowInter allowing it, and its callback opens the main screen; otherwise the
            // main screen opens at once. The returns keep the direct launch from running while an
            // ad is pending.
            if (activity.introScreen == 1) {
                if (ConnectivityChecker.isConnected(this.activity)) {
                    if (AdConfig.isAdEnabled(
                            this.activity,
                            "inter_theme"
                        ) && AdConfig.canShowInter(this.activity)
                    ) {
                        AdmobApi.getInstance().showInterAll(this.activity, OpenMainScreenAdCallback(this))
                        return
                    }
                    activity.startActivity(Intent(this.activity, MainScreenActivity::class.java))
                    activity.finish()
                    return
                }
                activity.startActivity(Intent(this.activity, MainScreenActivity::class.java))
                activity.finish()
            } else if (ConnectivityChecker.isConnected(activity)) {
                if (AdConfig.isAdEnabled(activity, "inter_theme") && AdConfig.canShowInter(
                        activity
                    )
                ) {
                    AdmobApi.getInstance().showInterAll(activity, OpenMainScreenAdCallbackAlt(this))
                } else {
                    activity.startActivity(Intent(activity, MainScreenActivity::class.java))
                    activity.finish()
                }
            } else {
                activity.startActivity(Intent(activity, MainScreenActivity::class.java))
                activity.finish()
            }
        }

        /**
         * Opens MainScreenActivity and finishes the theme screen once the interstitial flow calls
         * onNextAction; used in intro mode.
         */
        class OpenMainScreenAdCallback(private val clickListener: ThemeChooseClickListener) : InterCallback() {
            override fun onNextAction() {
                super.onNextAction()
                val unused2 = System.currentTimeMillis()
                val unused = MainApplication.defaultValue
                val intent = Intent(clickListener.activity, MainScreenActivity::class.java)
                clickListener.activity.startActivity(intent)
                clickListener.activity.finish()
            }
        }

        /**
         * Same steps as OpenMainScreenAdCallback, used in normal mode.
         */
        class OpenMainScreenAdCallbackAlt(private val clickListener: ThemeChooseClickListener) : InterCallback() {
            override fun onNextAction() {
                super.onNextAction()
                val unused2 = System.currentTimeMillis()
                val unused = MainApplication.defaultValue
                val intent = Intent(clickListener.activity, MainScreenActivity::class.java)
                clickListener.activity.startActivity(intent)
                clickListener.activity.finish()
            }
        }
    }

    companion object {
        /**
         * Last page index from pageChangeListener, starting at 0; being in the companion, it is
         * shared by all instances and outlives each one.
         */
        var currentPosition = 0
    }
}
