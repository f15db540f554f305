package app.ui

import android.view.View

class SystemUiVisibilityListener(
    val decorView: View
) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // When SYSTEM_UI_FLAG_FULLSCREEN is cleared, the same value hideSystemBars applies is set again.
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(4866)
        }
    }
}
