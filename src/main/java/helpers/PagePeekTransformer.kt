package helpers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls each neighbouring page in by offsetPx so its edge shows beside the current one.
 */
class PagePeekTransformer(val offsetPx: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offsetPx * position
    }
}
