/*
 * Handles the rating dialog's submit button in three bands of the bar's value. Zero only shows a
 * reminder toast, up to 3 saves a rated flag and thanks the user, and above 3 saves the same flag
 * and opens the app's store page. Both saving bands then either finish the task's activities or
 * dismiss the dialog, and call AdConfig.navigateNext either way.
 */
package base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger

class RatingSubmitListener(
    private val activity: MainScreenActivity,
    private val ratingBar: RatingBar,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The event is logged before the value is checked, so a submit with no stars is recorded
        // as well.
        AnalyticsLogger.logEvent(activity, "send_app_rating")
        if (ratingBar.rating == 0.0f) {
            Toast.makeText(activity, activity.getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show()
        } else if (ratingBar.rating <= 3.0) {
            val editor: SharedPreferences.Editor
            try {
                // Menu invalidation is wrapped so that a failure there only prints the stack trace
                // and the rating is still saved.
                activity.invalidateOptionsMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // commit writes synchronously, so the flag is saved before the
            // activity may be finished below.
            editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            editor.putBoolean("rated", true)
            editor.commit()
            Toast.makeText(activity, "Thank you for rating", Toast.LENGTH_SHORT).show()
            // With isInflated set, the whole task is finished before navigateNext; otherwise only
            // the dialog is closed.
            if (activity.isInflated) {
                activity.finishAffinity()
                AdConfig.navigateNext(activity)
            } else {
                dialog.dismiss()
                AdConfig.navigateNext(activity)
            }
        } else {
            val editor2: SharedPreferences.Editor
            try {
                activity.invalidateOptionsMenu()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            editor2 = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            editor2.putBoolean("rated", true)
            editor2.commit()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            activity.startActivity(intent)
            // Before leaving for the store, the native manager is flagged as opening another
            // screen when it exists, and the banner and app-resume flags are set as in the
            // feedback flow.
            val nativeManager = activity.nativeManager
            if (nativeManager != null) {
                nativeManager.isOpeningOtherScreen = true
            }
            MainScreenActivity.Companion.isBannerShown = true
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity::class.java)
            if (activity.isInflated) {
                activity.finishAffinity()
                AdConfig.navigateNext(activity)
            } else {
                dialog.dismiss()
                AdConfig.navigateNext(activity)
            }
        }
    }
}
