/*
 * Shows the chosen reminder interval on the settings screen. It picks an English label from the
 * enum's ordinal, then replaces it with the matching localized string.
 */
package app.settings

import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import settings.prefs.ReminderInterval

class IntervalLabelUpdater(
    private val activity: SettingsScreenActivity,
) : (ReminderInterval) -> Unit {
    override fun invoke(interval: ReminderInterval) {
        // Set the English label first, then swap it for the localized string.
        activity.binding.intervalLabel.text = when (interval.ordinal) {
            // Ordinals 1 to 4 map to 90, 30, 15 and 7 days; ordinal 0 and any ordinal above 4 show
            // Never.
            1 -> "90 Days"
            2 -> "30 Days"
            3 -> "15 Days"
            4 -> "7 Days"
            else -> "Never"
        }

        // The text just set is read back and matched against the five English labels to choose the
        // string resource.
        val intervalText = activity.binding.intervalLabel.text
        when {
            intervalText == "Never" -> {
                activity.binding.intervalLabel.text = activity.getString(R.string.Never)
            }

            intervalText == "90 Days" -> {
                activity.binding.intervalLabel.text = activity.getString(R.string.Day_90)
            }

            intervalText == "30 Days" -> {
                activity.binding.intervalLabel.text = activity.getString(R.string.Day_30)
            }

            intervalText == "15 Days" -> {
                activity.binding.intervalLabel.text = activity.getString(R.string.Day_15)
            }

            intervalText == "7 Days" -> {
                activity.binding.intervalLabel.text = activity.getString(R.string.Day_7)
            }
        }
    }
}
