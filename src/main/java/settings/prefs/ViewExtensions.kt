package settings.prefs

import android.view.View
import com.welvora.ads.iap.ActionClickListener

/**
 * Shows a view, or hides it without keeping its space.
 */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

/**
 * Runs action on a click; the view ignores further clicks for a second (ActionClickListener kind 6).
 */
fun View.setOnClickAction(action: (View) -> Unit) = setOnClickListener(ActionClickListener(action, 6))
