/*
 * Adapter for the length unit picker. Each row is a TextView built in code showing a unit's name
 * and symbol, with the row at selectedPosition painted light grey. Each bound row gets a
 * LengthUnitClickListener carrying this adapter and its unit, so a click can reach dialogState.
 */
package lengthunit

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import measure.LengthUnit

/**
 * The unit list of the length picker dialog: one row per unit, name and symbol, the chosen one
 * highlighted. dialogState holds the dialog and its screen.
 */
class UnitDialogHolder : RecyclerView.Adapter<UnitDialogHolder.RowHolder>() {
    var items: List<LengthUnit> = emptyList()
    var dialogState: Any? = null
    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    private var selectedPosition = -1

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        /**
         * Rebinds every row, so both the previously and the newly highlighted rows repaint.
         */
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
        val unit = items[position]
        holder.text.text = "${unit.name} (${unit.symbol})"
        holder.text.setBackgroundColor(if (position == selectedPosition) Color.LTGRAY else Color.TRANSPARENT)
        // A new listener is set on each bind with that row's unit, so a recycled row does not keep
        // a listener for its old unit.
        holder.text.setOnClickListener(LengthUnitClickListener(this, unit))
    }
}
