package app.ui.items

import androidx.viewbinding.ViewBinding

import app.ui.BaseListAdapter
import app.ui.binding.ListItemBinding

/**
 * A BaseListAdapter of ListItemBinding rows; its holder is the one wrapBinding returns, so
 * onBindViewHolder can bind it.
 */
abstract class ItemListAdapter : BaseListAdapter<ListItemBinding, Any?>() {
    inner class ItemViewHolder(binding: ViewBinding) : BindingViewHolder<Any?>(binding)
}
