/*
 * Binds a list of history entries to RecyclerView rows, each showing a date header, the expression
 * and the result. Header and border visibility come from per-item flags saying whether the
 * neighbouring entries share the same day, so one day's entries read as a group under a single
 * date. A row tap is routed through a HistoryClickListener back to the ItemClickListener given to
 * the constructor. A long-press opens a one-entry "Delete" context menu built by the view holder.
 */
package history

import android.content.Context
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.model.HistoryAdapterItem
import binding.HistoryItemBinding

import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity

import settings.prefs.ViewExtensions

class HistoryAdapter(
    historyList: ArrayList<HistoryAdapterItem>,
    itemClickListener: ItemClickListener,
    mainContext: HistoryScreenActivity
) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>()
{
    val mainContext: Context
    val historyItems: List<HistoryAdapterItem>
    val clickListener: ItemClickListener

    init
    {
        // The caller's ArrayList is kept by reference, so items added to or removed from it later
        // show up here once the adapter is notified.
        historyItems = historyList
        clickListener = itemClickListener
        this.mainContext = mainContext
    }

    interface ItemClickListener
    {
        fun onItemClick(item: HistoryAdapterItem)
    }

    override fun getItemCount(): Int
    {
        return historyItems.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int)
    {
        // Rows are recycled, so every view property set below must be set on both branches; a
        // value left unset would carry over from an earlier item.
        val history: HistoryAdapterItem = historyItems[position]

        // The date header is shown only on the first entry of a day's run. For example, with three
        // entries from one day, only the first has isPrevSame false and shows the date.
        if (history.isPrevSame)
            ViewExtensions.setVisible(holder.binding.date, false)
        else
            ViewExtensions.setVisible(holder.binding.date, true)

        // isNextSame hides the border inside a day's run; the last row of a day keeps it.
        if (history.isNextSame)
            ViewExtensions.setVisible(holder.binding.border, false)
        else if (historyItems.size == 1)
            ViewExtensions.setVisible(holder.binding.date, true)
        else
            ViewExtensions.setVisible(holder.binding.border, true)

        holder.binding.date.text = history.date
        // Stored day labels are shown in the current locale
        if (holder.binding.date.text == "Today")
        {
            holder.binding.date.text = mainContext.getString(R.string.Todayy)
        }
        else if (holder.binding.date.text == "Yesterday")
        {
            holder.binding.date.text = mainContext.getString(R.string.Yesterday)
        }
        holder.binding.expression.text = history.expression
        // The stored result has no sign, so the "=" prefix is added here for display.
        holder.binding.result.text = "=" + history.result


        // A fresh listener is bound each time, so a recycled row always reports the item it
        // currently shows rather than an earlier one.
        val historyClickListener = HistoryClickListener(this, history)
        holder.binding.root.setOnClickListener(historyClickListener)
        holder.binding.root.setOnCreateContextMenuListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder
    {

        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HistoryViewHolder(binding)
    }

    inner class HistoryViewHolder(val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener
    {
        override fun onCreateContextMenu(
            menu: ContextMenu,
            v: View?,
            menuInfo: ContextMenu.ContextMenuInfo?
        )
        {
            // The group id carries the row's adapter position, so whoever handles the selected
            // MenuItem can read the position back from its groupId; 101 is the item id for Delete.
            menu.add(
                this.adapterPosition,
                101,
                0,
                "Delete"
            )
        }

    }
}
