package app.settings

import android.view.View

/**
 * The settings screen's theme card: a tap does nothing.
 */
class SimpleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
