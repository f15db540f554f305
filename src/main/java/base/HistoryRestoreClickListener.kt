/*
 * Restores an entry from history when the menu button is tapped. It sets the button's icon for the
 * current theme, then copies the first built item's expression and result into the input and
 * result fields.
 */
package base

import android.view.View
import app.model.HistoryAdapterItem
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import kotlin.jvm.internal.Ref
import settings.prefs.AdConfig

class HistoryRestoreClickListener(
    private val activity: MainScreenActivity,
    private val historyList: Ref.ObjectRef<List<HistoryAdapterItem>?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Themes 12 and 13 get the grey icon and every other theme gets the plain undo icon.
        if (AdConfig.getTheme(activity) == 12 || AdConfig.getTheme(activity) == 13) {
            activity.binding.buttonMenu.setBackground(
                activity.getResources().getDrawable(R.drawable.ic_undo_select_svg_grey_2)
            )
        } else {
            activity.binding.buttonMenu.setBackground(
                activity.getResources().getDrawable(R.drawable.ic_undo)
            )
        }
        // Index 0 is the first item returned by buildHistoryItems, and a null holder or an empty
        // list throws here.
        activity.binding.inputPanel.expression.setText(historyList.element!!.get(0).expression)
        activity.binding.inputPanel.result.setText(historyList.element!!.get(0).result)
    }
}
