/*
 * Ad callback for the choose button when the screen came from the intro: when the interstitial
 * flow calls onNextAction, it opens the main screen from the listener's activity and finishes that
 * activity, so leaving waits for the ad to end.
 */
package com.calculator.simplecalculator.basiccalculator.ui.themes;

import android.content.Intent;

import com.welvora.ads.callback.InterCallback;
import com.calculator.simplecalculator.basiccalculator.ui.MainApplication;
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity;

public final class ThemeChooseAdCallbackOne extends InterCallback {


    public final void onNextAction() {
        super.onNextAction();
        System.currentTimeMillis();

        int i = MainApplication.defaultValue;
        Intent intent2 = new Intent(this.listener.activity, MainScreenActivity.class);
        this.listener.activity.startActivity(intent2);
        this.listener.activity.finish();
    }

    public final ThemeChooseListener listener;

    public ThemeChooseAdCallbackOne(ThemeChooseListener listener) {
        this.listener = listener;
    }
}
