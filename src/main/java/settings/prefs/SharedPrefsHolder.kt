/*
 * Opens the private "data" preferences file, the same one ClickHandler counts into, and creates
 * one editor up front.
 */
package settings.prefs

import android.content.Context
import android.content.SharedPreferences
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity

class SharedPrefsHolder(context: AppIntroScreenActivity) {
    val prefs: SharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
}
