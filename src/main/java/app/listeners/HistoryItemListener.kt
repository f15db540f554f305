package app.listeners

import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.VALUE_APP_EXPRESSION_STRING
import history.HistoryAdapter
import app.model.HistoryAdapterItem
import calc.CalculatorUtils

/** Tapping a history row copies its expression back into the calculator and closes this screen. */
class HistoryItemListener(private val activity: HistoryScreenActivity) : HistoryAdapter.ItemClickListener {
    override fun onItemClick(history: HistoryAdapterItem) {
        // Normalized before storing, so the saved string is in the same form normalize gives for
        // typed input.
        activity.viewModel.appPreference.putString(
            VALUE_APP_EXPRESSION_STRING,
            CalculatorUtils.removeSeparators(history.expression)
        )
        activity.finish()
    }
}
