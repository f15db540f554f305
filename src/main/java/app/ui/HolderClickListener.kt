package app.ui

import android.view.View

/**
 * Setting this makes each bound row root clickable, though taps do nothing.
 */
class HolderClickListener(
    val holder: BaseListAdapter<*, *>.BindingViewHolder<*>,
    val item: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Item clicks have no action
    }
}
