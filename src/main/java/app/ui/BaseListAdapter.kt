/*
 * Adapts a mutable items list to a RecyclerView. onCreateViewHolder inflates a binding and lets
 * the subclass wrap it in a holder, and onBindViewHolder casts that holder to BindingViewHolder
 * and binds the item at its position. Each bound root gets a HolderClickListener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.ui.binding.ListItemBinding
import app.ui.items.ItemListAdapter

abstract class BaseListAdapter<VB : ViewBinding, M> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<M> = arrayListOf()

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ListItemBinding
    abstract fun wrapBinding(binding: ViewBinding): ItemListAdapter.ItemViewHolder

    abstract inner class BindingViewHolder<M>(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast to VB is unchecked, so a binding of another type fails only when a subclass
         * uses it as VB.
         */
        val binding = binding as VB
        open fun bind(item: M) {
            binding.root.setOnClickListener(HolderClickListener(this, item))
        }
    }

    /**
     * Equals items.size; an empty list gives 0.
     */
    final override fun getItemCount(): Int = items.takeIf { it.size > 0 }?.size ?: 0

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions are skipped rather than throwing, which leaves the holder showing
        // whatever it last displayed.
        if (items.size > 0 && position < items.size && position >= 0) {
            (holder as BindingViewHolder<M>).bind(items[position])
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holder returned must be a BindingViewHolder, or the cast in onBindViewHolder throws.
        return wrapBinding(inflateBinding(inflater, parent))
    }
}
