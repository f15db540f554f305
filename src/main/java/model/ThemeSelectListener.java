package model;

import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity;

import adapter.ThemeAdapter;

/**
 * A tap on a theme tile: the tile becomes the screen's choice (read by the choose button) and the
 * grid's highlight.
 */
public class ThemeSelectListener {
    public final ThemesScreenActivity activity;

    public ThemeSelectListener(ThemesScreenActivity activity) {
        this.activity = activity;
    }

    public void onThemeSelected(int position) {
        ThemesScreenActivity.selectedThemeIndex = position;
        ThemeAdapter.selectedPosition = position;
        activity.themeAdapter.notifyDataSetChanged();
    }
}
