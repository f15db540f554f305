package app.ui

import android.view.View

class SystemUiVisibilityListener(
    val decorView: View
) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // When bit 4 is cleared, the same value hideSystemBars applies is set again.
        if ((visibility and 4) == 0) {
            decorView.setSystemUiVisibility(4866)
        }
    }
}
