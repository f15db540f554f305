/*
 * Turns a list of drawable resource ids into pages, one ImageView per id, each filling its parent.
 */
package tutorial

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The tutorial's pages: one picture each.
 */
class TutorialPagerAdapter(val context: Context) : RecyclerView.Adapter<TutorialPagerAdapter.PageHolder>() {
    /**
     * Callers fill this list, and the adapter must be notified after it changes, since nothing
     * here does so.
     */
    val pages: MutableList<Int> = ArrayList()

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount() = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_CENTER scales the whole picture to fit inside the page without cropping.
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageResource(pages[position])
    }
}
