/*
 * Observes the stored history list and keeps the main screen's menu button in step with it. Each
 * non-empty list is mapped to History models, built into adapter items and bound to a new restore
 * listener.
 */
package base

import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity
import app.model.History
import app.model.HistoryAdapterItem
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda

/**
 * On a null list, the menu button keeps whatever listener it had before; an empty one removes it.
 */
class HistoryListObserver(
    private val activity: MainScreenActivity
) : Lambda<Unit>(1), (List<HistoryEntity>?) -> Unit {

    override fun invoke(entities: List<HistoryEntity>?) {
        if (entities != null) {
            if (!entities.isEmpty()) {
                // The built items are handed over in a Ref holder, which
                // HistoryRestoreClickListener reads when clicked.
                val historyList = Ref.ObjectRef<List<HistoryAdapterItem>?>()
                // Only date, expression and result are copied from each entity, keeping the list's
                // order.
                val list = ArrayList<History>(entities.size)
                for (entity in entities) {
                    list.add(History(entity.date, entity.expression, entity.result))
                }
                historyList.element = HistoryViewModel.buildHistoryItems(list)
                activity.binding.buttonMenu.setOnClickListener(
                    HistoryRestoreClickListener(activity, historyList)
                )
            } else {
                activity.binding.buttonMenu.setOnClickListener(null)
            }
        }
    }
}
