/*
 * Shows the theme picker: a fixed list of 21 theme images in a two-column grid, a choose button, a
 * back button and an optional native ad. Choosing is handled by ThemeChooseListener, which reads
 * the static selectedThemeIndex and saves it, while taps on tiles go through the
 * ThemeSelectListener built here. The intent extra IntroScreen, kept in fromIntro, decides whether
 * back is shown and whether leaving closes the task or opens the main screen. Ad loading and
 * interstitials run only when online and enabled by AdConfig, and a failure hides the ad area.
 */
package com.calculator.simplecalculator.basiccalculator.ui.themes;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.calculator.simplecalculator.basiccalculator.R;
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication;
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adapter.ThemeAdapter;
import app.ui.SystemUiVisibilityListener;
import model.ThemeItem;
import model.ThemeSelectListener;
import app.splash.ConnectivityChecker;
import androidx.appcompat.app.AppCompatActivity;
import settings.prefs.AdConfig;
import settings.prefs.AnalyticsLogger;
import settings.prefs.EdgeToEdgeHelper;

import java.util.ArrayList;

public class ThemesScreenActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sticky immersive mode with the navigation bar hidden
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Registered on the same decor view after the flags are set, so visibility changes from
        // this point on, such as bars revealed by a swipe, reach it.
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.apply(this);
        Window window = getWindow();
        if (window != null) {
            // The status bar is made transparent and the statusbar drawable is set as the window
            // background, so the drawable shows behind it. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
            // be set for setStatusBarColor to apply.
            Drawable drawable = getResources().getDrawable(R.drawable.statusbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(drawable);
        }


        setContentView(R.layout.activity_themes);
        AnalyticsLogger.logScreenView(this, "theme_view");
        // This is 0 when the extra is absent; only 1 counts as coming from the intro.
        fromIntro = getIntent().getIntExtra("IntroScreen", 0);
        // Each visit starts with tile 0 both marked and chosen, whichever way the last one ended.
        selectedThemeIndex = ThemeAdapter.selectedPosition = 0;
        adsContainer = findViewById(R.id.fr_ads);
        backButton = findViewById(R.id.img_back);
        // Back shows an interstitial only when online, with inter_back_theme enabled and
        // canShowInter allowing it; otherwise it goes back at once. Either way it ends in
        // onBackPressed, never a plain finish.
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ThemesScreenActivity activity = ThemesScreenActivity.this;
                if (ConnectivityChecker.isConnected(activity)) {
                    if (!AdConfig.isEnabled(activity, "inter_back_theme") || !AdConfig.canShowInter(activity)) {
                        activity.onBackPressed();
                    } else {
                        AdmobApi.getInstance().showInterAll(activity, new InterCallback() {
                            public final void onNextAction() {
                                super.onNextAction();
                                System.currentTimeMillis();
                                int i = MainApplication.defaultValue;
                                // Runs after the interstitial flow ends, so leaving waits for the
                                // ad.
                                ThemesScreenActivity.this.onBackPressed();
                            }
                        });
                    }
                } else {
                    activity.onBackPressed();
                }
            }
        });


        this.chooseButton =  findViewById(R.id.tv_choose);


        // From the intro there is no back button, so the choose button is the visible way on.
        if (fromIntro == 1) {
            backButton.setVisibility(View.GONE);
        }

        this.chooseButton.setOnClickListener(new ThemeChooseListener(this));


        themesRecycler = findViewById(R.id.rv_themes);
        themes = new ArrayList<ThemeItem>();

        // Any exception while deciding on or starting the ad load hides the container, so the
        // screen still opens.
        try {
            if (ConnectivityChecker.isConnected(this)) {
                ArrayList arrayList = new ArrayList();
                // The same name serves as the AdConfig switch and as the key for looking up the ad
                // unit IDs.
                if (AdConfig.isEnabled(this, "native_theme")) {
                    Admob.getInstance().loadNativeAd(this, AdmobApi.getInstance().getListIDByName("native_theme"), new NativeCallback() {


                        public void onAdFailedToLoad() {

                            // INVISIBLE, not GONE, so the container keeps its space and the layout
                            // does not shift.
                            adsContainer.removeAllViews();
                            adsContainer.setVisibility(View.INVISIBLE);
                        }

                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(ThemesScreenActivity.this).inflate(R.layout.layout_ads_small_theme, null);
                            // Clearing first keeps at most one ad view in the container if the
                            // callback fires again.
                            adsContainer.removeAllViews();
                            adsContainer.addView(adView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                        }
                    });
                } else {
                    adsContainer.removeAllViews();
                    adsContainer.setVisibility(View.INVISIBLE);
                }
            } else {
                // Offline, no load is tried; the container is only hidden.
                adsContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            adsContainer.removeAllViews();
            adsContainer.setVisibility(View.INVISIBLE);
        }


        // Insertion order fixes each theme's position: the index saved as indexTheme is a position
        // in this list, so position 0 is theme_18 and position 3 is theme_0. Reordering or
        // inserting items changes which theme a stored index picks.
        ThemeItem doraemonTheme1 = new ThemeItem();
        doraemonTheme1.imageRes = R.drawable.theme_18;
        themes.add(doraemonTheme1);

        ThemeItem doraemonTheme2 = new ThemeItem();
        doraemonTheme2.imageRes = R.drawable.theme_19;
        themes.add(doraemonTheme2);

        ThemeItem doraemonTheme3 = new ThemeItem();
        doraemonTheme3.imageRes = R.drawable.theme_20;
        themes.add(doraemonTheme3);


        ThemeItem theme1 = new ThemeItem();
        theme1.imageRes = R.drawable.theme_0;
        themes.add(theme1);

        ThemeItem theme2 = new ThemeItem();
        theme2.imageRes = R.drawable.theme_8;
        themes.add(theme2);

        ThemeItem theme3 = new ThemeItem();
        theme3.imageRes = R.drawable.theme_1;
        themes.add(theme3);

        ThemeItem theme4 = new ThemeItem();
        theme4.imageRes = R.drawable.theme_2;
        themes.add(theme4);

        ThemeItem theme5 = new ThemeItem();
        theme5.imageRes = R.drawable.theme_3;
        themes.add(theme5);

        ThemeItem theme6 = new ThemeItem();
        theme6.imageRes = R.drawable.theme_4;
        themes.add(theme6);

        ThemeItem theme7 = new ThemeItem();
        theme7.imageRes = R.drawable.theme_14;
        themes.add(theme7);

        ThemeItem theme8 = new ThemeItem();
        theme8.imageRes = R.drawable.theme_5;
        themes.add(theme8);

        ThemeItem theme9 = new ThemeItem();
        theme9.imageRes = R.drawable.theme_6;
        themes.add(theme9);

        ThemeItem theme10 = new ThemeItem();
        theme10.imageRes = R.drawable.theme_7;
        themes.add(theme10);

        // theme_9 stands here as on the pager, so a saved index names the same theme on both pickers.
        ThemeItem themeNine = new ThemeItem();
        themeNine.imageRes = R.drawable.theme_9;
        themes.add(themeNine);

        ThemeItem theme11 = new ThemeItem();
        theme11.imageRes = R.drawable.theme_10;
        themes.add(theme11);

        ThemeItem theme12 = new ThemeItem();
        theme12.imageRes = R.drawable.theme_11;
        themes.add(theme12);

        ThemeItem theme13 = new ThemeItem();
        theme13.imageRes = R.drawable.theme_12;
        themes.add(theme13);

        ThemeItem theme14 = new ThemeItem();
        theme14.imageRes = R.drawable.theme_13;
        themes.add(theme14);

        ThemeItem theme15 = new ThemeItem();
        theme15.imageRes = R.drawable.theme_15;
        themes.add(theme15);

        ThemeItem theme16 = new ThemeItem();
        theme16.imageRes = R.drawable.theme_16;
        themes.add(theme16);

        ThemeItem theme17 = new ThemeItem();
        theme17.imageRes = R.drawable.theme_17;
        themes.add(theme17);


        // Two columns, so the 21 items fill 11 rows.
        themesRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // The adapter's fields are filled before setAdapter, since the RecyclerView may bind rows
        // as soon as it gets the adapter.
        ArrayList<ThemeItem> themeList = themes;
        ThemeSelectListener listener = new ThemeSelectListener(this);
        ThemeAdapter adapter = new ThemeAdapter();
        adapter.context = this;
        adapter.items = themeList;
        adapter.listener = listener;
        themeAdapter = adapter;
        themesRecycler.setAdapter(adapter);
    }

    public ImageView chooseButton;
    public ThemeAdapter themeAdapter;
    public ArrayList<ThemeItem> themes;
    public ImageView backButton;
    public FrameLayout adsContainer;

    public int fromIntro ;


    public RecyclerView themesRecycler;
    /**
     * Static, so it is shared by all instances and survives while the process lives. It is reset
     * to 0 when this screen opens.
     */
    public static int selectedThemeIndex = 0;

    /**
     * From the intro, finishAffinity closes this screen and the activities below it in the task
     * that share its affinity, so back leaves rather than returning to the intro. Otherwise back
     * does not return to the previous screen: it opens a fresh main screen without saving any
     * selection.
     */
    @Override
    public final void onBackPressed() {
        if (fromIntro == 1) {
            backButton.setVisibility(View.GONE);
            finishAffinity();
        } else {
            // Resets the shared tile marker so the next adapter starts at tile 0.
            ThemeAdapter.selectedPosition = 0;
            startActivity(new Intent(this, MainScreenActivity.class));
            finish();
        }
    }


}
