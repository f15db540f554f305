/*
 * Pages through the views already nested in this ViewPager instead of views supplied by a separate
 * data source. The inner adapter counts and returns existing children, onFinishInflate refreshes
 * it once the layout's children exist, and the page listener enables only the selected page's leaf
 * views and reports page 0 or 1 through pageSelectedCallback.
 */
package com.calculator.simplecalculator.basiccalculator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calculator.simplecalculator.basiccalculator.R

class CalculatorPadViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
  private val padAdapter =
    object : PagerAdapter() {
      // Hands back the existing child rather than creating a view, so position must be below
      // childCount.
      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getChildAt(position)
      }

      override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        removeViewAt(position)
      }

      override fun getCount(): Int {
        return childCount
      }

      override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
      }

      override fun getPageWidth(position: Int): Float {
        return 1f
      }
    }

  var pageSelectedCallback: (Boolean) -> Unit = {}

  init {
    val transformer = PadPageTransformer(this)
    val pageChangeListener =
      object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
          // The child indexing below only matches padAdapter, so selections under another adapter
          // are ignored.
          if (adapter != padAdapter) return
          try {
            // Example: at position 1 of two pages, leaves of page 0 are disabled and those of page
            // 1 enabled.
            for (i in 0 until childCount) setEnabledRecursively(getChildAt(i), i == position)

            when (position) {
              0 -> pageSelectedCallback(false)
              1 -> pageSelectedCallback(true)
              else -> Unit
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }

        // Applies the enabled state to the leaf views of the given page.
        private fun setEnabledRecursively(view: View, isEnable: Boolean) {
          try {
            if (view is ViewGroup) {
              for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                setEnabledRecursively(child, isEnable)
              }
            } else {
              view.isEnabled = isEnable
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    adapter = padAdapter
    pageMargin = resources.getDimensionPixelSize(R.dimen.pad_page_margin)
    addOnPageChangeListener(pageChangeListener)
    setPageTransformer(false, transformer)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    try {
      // Layout children are added after init, when childCount was 0, so the adapter must learn the
      // new count.
      if (adapter == padAdapter) padAdapter.notifyDataSetChanged()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
