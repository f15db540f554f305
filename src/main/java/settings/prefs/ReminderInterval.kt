package settings.prefs

/**
 * Intervals in days; NEVER uses -1.
 *
 */
enum class ReminderInterval(val days: Int) {
    /**
     * NEVER is a marker, not a day count. Declaration order does not sort entries by days.
     */
    NEVER(-1), THREE_MONTHS(90), THIRTY_DAYS(30), FIFTEEN_DAYS(15), SEVEN_DAYS(7)
}
