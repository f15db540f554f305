/*
 * Handles the feedback dialog's send button. If both the requested feature and its details are
 * filled in, it composes an email with device information and both texts, hands it to a mail app
 * and closes the dialog. Otherwise it shows a toast asking for complete data.
 */
package base

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import kotlin.jvm.internal.Ref
import settings.prefs.AnalyticsLogger

class FeedbackSendListener(
    private val feedbackTitle: Ref.ObjectRef<Any?>,
    private val feedbackDetail: Ref.ObjectRef<Any?>,
    private val activity: MainScreenActivity,
    private val dialog: AlertDialog,
    private val subject: Ref.ObjectRef<Any?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The values sit in Ref holders, so the text current at click time is read.
        val title = feedbackTitle
        val detail = feedbackDetail

        // Whitespace-only input counts as empty, while a null element becomes the text "null"
        // through toString and passes the check.
        if (title.element.toString().trim() != ""
            && detail.element.toString().trim() != ""
        ) {
            AnalyticsLogger.logEvent(activity, "send_feedback")
            val intent = Intent(Intent.ACTION_SENDTO)
            val message = " App version: \n" +
                    " Device: " +
                    Build.MANUFACTURER +
                    " - " +
                    Build.MODEL +
                    " (" +
                    Build.DEVICE +
                    ")\n" +
                    "-----------------------------------------\n " +
                    "Function you want: " +
                    title.element +
                    "\n" +
                    " Detail about function: " +
                    detail.element
            // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>("support@mail.example"))
            // The subject holder must contain a String or null, otherwise this cast throws.
            intent.putExtra(Intent.EXTRA_SUBJECT, subject.element as String?)
            intent.putExtra(Intent.EXTRA_TEXT, "-----------------------------------------\n$message")
            // If no app can take the intent, nothing happens: no toast is shown and the dialog
            // stays open.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
                MainScreenActivity.Companion.isBannerShown = true
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity::class.java)
                dialog.dismiss()
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.You_must_fill_in_the_data_completely), Toast.LENGTH_SHORT).show()
        }
    }
}
