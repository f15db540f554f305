package adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.CurrencyItem

/**
 * The currency list of the picker dialog: one row per currency, name and code, the chosen one
 * (its position in the full list, also while a search shows fewer rows) highlighted; a tap hands
 * the currency and its row position to onPick.
 */
class CurrencyAdapter(list: List<CurrencyItem>, val onPick: (CurrencyItem?, Int) -> Unit) :
    RecyclerView.Adapter<CurrencyAdapter.RowHolder>() {
    var items: List<CurrencyItem> = list
    private val all = list
    private var selectedPosition = -1

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateList(list: List<CurrencyItem>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.setPadding(48, 36, 48, 36)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.name} (${item.acronym})"
        holder.text.setBackgroundColor(if (item == all.getOrNull(selectedPosition)) Color.LTGRAY else Color.TRANSPARENT)
        holder.text.setOnClickListener { onPick(item, position) }
    }
}
