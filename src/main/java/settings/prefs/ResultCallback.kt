package settings.prefs

import model.LanguageItem

/**
 * Told which language row was tapped.
 */
fun interface ResultCallback {
    fun onItemSelected(item: LanguageItem)
}
