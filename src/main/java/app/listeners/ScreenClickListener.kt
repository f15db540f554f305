/*
 * Routes one click to one of four actions chosen by actionId: two navigate back, one shows the
 * main input cursor, and the last opens an auto-delete setting dialog. Each branch casts host to
 * one activity type, so a mismatched actionId throws ClassCastException. The dialog's option and
 * confirm listeners share one mutable holder, seeded with the current setting.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.settings.AutoDeleteConfirmListener
import app.settings.AutoDeleteOptionListener
import app.settings.DialogCancelListener
import app.settings.NegativeNoOpListener
import app.ui.BaseActivity
import kotlin.jvm.internal.Ref
import settings.prefs.ReminderInterval

/**
 * Handles a few distinct clicks per host via a shared `actionId`.
 * 0 = back arrow / 1 = length back / 2 = show main input cursor / else = delete-history.
 */
class ScreenClickListener(
    private val host: BaseActivity<*>,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The bare cast throws on a wrong type and smart-casts host for the next line.
                host as HistoryScreenActivity
                host.finish()
            }
            1 -> {
                host as LengthScreenActivity
                host.onBackPressed()
            }
            2 -> {
                host as MainScreenActivity
                host.binding.inputPanel.expression.isCursorVisible = true
            }
            else -> {
                host as SettingsScreenActivity
                val bundle = Bundle()
                bundle.putString("setting_deleteHistory", "setting_deleteHistory")
                host.analytics.logEvent("setting_deleteHistory", bundle)
                // The same holder is passed to both listeners below, so they share one slot.
                val clicked = Ref.ObjectRef<Any?>()
                clicked.element = host.viewModel.getHistoryAutoDelete()

                // The order here must match the enum order, because the checked item below is that
                // enum's ordinal.
                val selectedOption = arrayOf(
                    host.getString(R.string.Never),
                    host.getString(R.string.Day_90),
                    host.getString(R.string.Day_30),
                    host.getString(R.string.Day_15),
                    host.getString(R.string.Day_7)
                )

                val builder = MaterialAlertDialogBuilder(host)
                builder.setOnCancelListener(DialogCancelListener())
                builder.setTitle(host.getString(R.string.delete_history))
                builder.setPositiveButton(host.getString(R.string.ok), AutoDeleteConfirmListener(host, clicked))
                // The !! throws if autoDeleteLiveData holds no value yet, so the dialog requires a
                // loaded setting.
                builder.setSingleChoiceItems(selectedOption, host.viewModel.autoDeleteLiveData.value!!.ordinal, AutoDeleteOptionListener(host, clicked))
                builder.setNegativeButton(host.getString(R.string.cancel), NegativeNoOpListener())

                val alert = builder.create()
                alert.show()
                // The dialog is stored on the host only after show(), so the reference held there
                // is always the one on screen.
                host.deleteDialog = alert
            }
        }
    }
}
