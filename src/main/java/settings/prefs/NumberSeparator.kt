package settings.prefs

/**
 * Digit grouping; the ordinal is the row of the settings dialog and the name is stored.
 */
enum class NumberSeparator {
    OFF, INTERNATIONAL, INDIAN
}
