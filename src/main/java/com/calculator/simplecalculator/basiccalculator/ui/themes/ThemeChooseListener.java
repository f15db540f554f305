/*
 * Handles the choose tap: it logs the chosen tile, counts the tap, saves the chosen index, resets
 * the adapter's marker, then leaves for the main screen. The saved value is read from the static
 * ThemesScreenActivity.selectedThemeIndex, so that must hold the wanted tile before the tap. When
 * the device is online and the inter_theme ad is enabled and allowed, navigation is handed to an
 * ad callback; otherwise it happens at once.
 */
package com.calculator.simplecalculator.basiccalculator.ui.themes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welvora.ads.service.AdmobApi;
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity;

import adapter.ThemeAdapter;
import app.splash.ConnectivityChecker;
import settings.prefs.AdConfig;
import settings.prefs.AnalyticsLogger;

public final class ThemeChooseListener implements View.OnClickListener {

    public final void onClick(View view) {
        // The event name is "theme+", then the index, then "1", so index 3 gives "theme+31".
        StringBuilder sb = new StringBuilder();
        sb.append("theme+");
        sb.append(ThemesScreenActivity.selectedThemeIndex);
        String adStatus = "1";
        sb.append(adStatus);

        AnalyticsLogger.logEvent(this.activity, sb.toString());
        final SharedPreferences dataAudio = this.activity
                .getSharedPreferences("dataAudio", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = dataAudio.edit();
        // A missing count reads as 0, so the first tap stores 1.
        editor.putInt("first", dataAudio.getInt("first", 0) + 1);
        editor.apply();
        final int i = ThemesScreenActivity.selectedThemeIndex;
        SharedPreferences.Editor edit2 = this.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit();
        edit2.putInt("indexTheme", i);
        // commit() writes synchronously, so indexTheme is stored before the main screen is
        // started.
        edit2.commit();

        ThemeAdapter.selectedPosition = 0;
        SharedPreferences.Editor edit3 = this.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit();
        edit3.putInt("firstChooseTheme", 1);
        edit3.commit();

        // Both branches behave alike and differ only in which callback class is passed to the ad.
        if (this.activity.fromIntro == 1) {
            if (ConnectivityChecker.isConnected(this.activity)) {
                if (AdConfig.isEnabled(this.activity, "inter_theme") && AdConfig.canShowInter(this.activity)) {
                    AdmobApi.getInstance().showInterAll(this.activity, new ThemeChooseAdCallbackOne(this));
                    // Returning leaves navigation to the callback; falling through would start the
                    // main screen twice.
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
                this.activity.finish();
            } else {
                this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
                this.activity.finish();
            }
        } else if (ConnectivityChecker.isConnected(this.activity)) {
            if (AdConfig.isEnabled(this.activity, "inter_theme") && AdConfig.canShowInter(this.activity)) {
                AdmobApi.getInstance().showInterAll(this.activity, new ThemeChooseAdCallbackTwo(this));
                return;
            }
            this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
            this.activity.finish();
        } else {
            this.activity.startActivity(new Intent(this.activity, MainScreenActivity.class));
            this.activity.finish();
        }
    }

    public final ThemesScreenActivity activity;

    public ThemeChooseListener(ThemesScreenActivity activity) {
        this.activity = activity;
    }
}
