package app.listeners

import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import history.HistoryAdapter
import app.model.History
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import settings.prefs.setVisible

/**
 * Listens for live updates from the history table and either renders the list
 * or shows the empty-state placeholder branch depending on the row count.
 */
class HistoryListObserver(private val activity: HistoryScreenActivity) : (List<HistoryEntity>?) -> Unit {
    override fun invoke(historyTable: List<HistoryEntity>?) {
        // Null and empty lists both count as empty; mode 1 marks that state and mode 0 a populated
        // list.
        if (historyTable.isNullOrEmpty()) {
            activity.mode = 1
            activity.binding.recyclerView.setVisible(false)
            activity.binding.emptyState.setVisible(true)
        } else {
            activity.mode = 0
            activity.binding.emptyState.setVisible(false)
            activity.binding.recyclerView.setVisible(true)
            // A new adapter is built on every update, so the whole list is rebuilt rather than
            // diffed.
            val adapter = HistoryAdapter(
                HistoryViewModel.buildHistoryItems(
                    historyTable.map { History(it.date, it.expression, it.result) }
                ),
                HistoryItemListener(activity),
                activity
            )
            activity.binding.recyclerView.adapter = adapter
        }
        // The trash's visibility follows the mode set above.
        activity.invalidateOptionsMenu()
    }
}
