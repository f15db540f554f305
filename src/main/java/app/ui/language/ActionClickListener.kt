/*
 * Handles clicks for two screens, choosing the branch by kind: kind 0 treats the owner as the
 * language start screen and the payload as a holder of the chosen language name, and any other
 * kind treats them as the main screen and a dialog. The language branch applies the selected code,
 * sets a flag in the "data" preferences, logs two analytics events, then opens the next screen and
 * finishes. The other branch increments a counter in the same preferences, closes the dialog and
 * restarts the app.
 */
package app.ui.language

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import com.calculator.simplecalculator.basiccalculator.ui.loading_data.LoadingDataActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import app.ui.BaseActivity
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import kotlin.jvm.internal.Ref
import android.os.Bundle

class ActionClickListener(
    val owner: BaseActivity<*>,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // These casts assume the caller paired kind 0 with this screen and a string
                // holder; any other pairing throws ClassCastException when the click arrives.
                val activity = owner as LanguageStart1Activity
                val languageName = payload as Ref.ObjectRef<String>
                EdgeToEdgeHelper.setLanguage(activity.baseContext, activity.selectedCode)
                val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("open2", true).apply()
                AnalyticsLogger.logEvent(activity, "language_fo_save_click")
                val params = Bundle()
                params.putString("value", languageName.element)
                AnalyticsLogger.logEventWithParams(activity, "language_choose_click", params)

                // Only the exact remote value "case_2" routes to the loading screen; every other
                // value returned here opens the intro screen.
                val target = if (AdConfig.getString(activity, "remote_update_intro") == "case_2")
                    LoadingDataActivity::class.java
                else
                    AppIntroScreenActivity::class.java

                activity.startActivity(
                    Intent(activity, target).putExtra("INTRO_FROM_SPLASH", true)
                )
                activity.finish()
            }

            else -> {
                val activity = owner as MainScreenActivity
                val dialog = payload as Dialog
                val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                // The counter defaults to 1 when absent, so the first click stores 2 and the next
                // stores 3.
                val count = prefs.getInt("counts", 1)
                val edit = prefs.edit()
                edit.putInt("counts", count + 1)
                // commit writes synchronously, so the new count is stored before the activities
                // are finished and the app restarts.
                edit.commit()
                dialog.dismiss()
                activity.finishAffinity()
                AdConfig.restartApp(activity)
            }
        }
    }
}
