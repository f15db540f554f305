/*
 * Forwards a row tap to the adapter's ItemClickListener, passing the history item bound to that
 * row.
 */
package history

import android.view.View

import app.model.HistoryAdapterItem

internal class HistoryClickListener(
    private val adapter: HistoryAdapter?,
    private val history: HistoryAdapterItem?
) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        adapter!!.clickListener.onItemClick(history!!)
    }

}
