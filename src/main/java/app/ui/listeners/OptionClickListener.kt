/*
 * Handles clicks for two screens, chosen by type. ABOUT opens a fixed web page from the About
 * fragment, and every other type opens the number-separator dialog on the settings activity. The
 * dialog shows three labels with the current separator preselected. One shared holder, seeded from
 * the view model, is handed to both the choice listener and the OK listener. The built dialog is
 * then kept in the activity's dialog property.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.settings.NegativeNoOpListener
import app.settings.NumberSeparatorClickListener
import app.settings.NumberSeparatorSaveListener
import app.settings.DialogCancelListener
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.about.AboutScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.about.fragment.AboutFragment
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import kotlin.jvm.internal.Ref
import settings.prefs.AnalyticsLogger

private const val ABOUT = 0

class OptionClickListener(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The target is cast without a check, so a type that does not match the target's class
            // throws ClassCastException.
            ABOUT -> (target as AboutFragment).also {
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(
                        AboutScreenActivity::class.java
                    )
                val url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Privacy-Policy.html?alt=media&token=YOUR_TOKEN"
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                // The static flag is set only after the intent has been started.
                AboutFragment.shouldReloadAd = true
            }

            else -> (target as SettingsScreenActivity).setupSeparator()
        }
    }
}

private fun SettingsScreenActivity.setupSeparator() {
    AnalyticsLogger.logEvent(this, "settings_select_number_separator")
    val bundle = Bundle()
    bundle.putString("setting_numberSeparator", "setting_numberSeparator")
    analytics.logEvent("setting_numberSeparator", bundle)
    // The same holder object goes to both the choice and save listeners, so they share one value.
    val codes = Ref.ObjectRef<Any?>()

    codes.element = viewModel.getNumberSeparator()
    val items = arrayOf(
        this.getString(R.string.Off),
        this.getString(R.string.International),
        this.getString(R.string.Indian)
    )
    Log.e("TAG", "setUpView: ${items[1]}")
    val builder = AlertDialog.Builder(this)
    builder.setOnCancelListener(DialogCancelListener())
    builder.setTitle(this.getString(R.string.choose_number_separator))
    val ok = this.getString(R.string.ok)
    val saveListener = NumberSeparatorSaveListener(
        this,
        codes
    )
    builder.setPositiveButton(ok, saveListener)
    // Throws if the live data has no value yet. The enum ordinal is used directly as the item
    // index, so its constant order must match Off, International, Indian.
    val checkedItem: Int = viewModel.numberSeparatorLiveData.value!!.ordinal
    val clickListener = NumberSeparatorClickListener(
        this,
        codes
    )
    builder.setSingleChoiceItems(items, checkedItem, clickListener)
    val cancel = this.getString(R.string.cancel)
    val cancelListener = NegativeNoOpListener()
    builder.setNegativeButton(cancel, cancelListener)
    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()
    // The shown dialog is stored on the activity so that it stays reachable after this call
    // returns.
    dialog = alertDialog
}
