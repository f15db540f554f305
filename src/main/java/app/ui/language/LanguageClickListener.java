/*
 * Handles a tap on one language row: marks rows with that code selected, clears the rest, then
 * reports the item to the adapter's listener.
 */
package app.ui.language;

import android.view.View;

import model.LanguageItem;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem item;

    public LanguageClickListener(LanguageAdapter adapter, LanguageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectLanguage(item.code);
        adapter.listener.onItemSelected(item);
        adapter.notifyDataSetChanged();
    }
}
