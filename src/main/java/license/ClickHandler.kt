/*
 * Routes clicks for two screens through one listener class. Kind 0 forwards the bound License to
 * the adapter's listener, and any other kind treats first as MainScreenActivity and second as that
 * activity's dialog.
 */
package license

import android.app.Dialog
import android.content.Context
import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import app.model.License
import settings.prefs.AdConfig

/** Click listener for a license item (kind 0) or the main screen's dialog (any other kind). */
class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = first as LicenseAdapter
                val license = second as License
                adapter.listener.onLicenseClick(license)
            }
            else -> {
            val activity = first as MainScreenActivity
            val inflatedInfoDialog = second as Dialog

            // When the activity's isInflated flag is set, the click bumps the stored "counts"
            // value and closes the whole task; otherwise it only dismisses the dialog and notifies
            // AdConfig.
            if (activity.isInflated) {
                val sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                val edit = sharedPreferences.edit()
                // A missing "counts" entry reads as 1, so the first stored value is 2. commit
                // writes synchronously, before finishAffinity runs.
                edit.putInt("counts", sharedPreferences.getInt("counts", 1) + 1)
                edit.commit()
                activity.finishAffinity()
            } else {
                inflatedInfoDialog.dismiss()
                AdConfig.onDialogDismissed(activity)
            }
        }
        }
    }
}
