/*
 * One click listener type for two cases chosen by index. Index 0 shows an open-app ad for the
 * WelcomeBackActivity; any other index passes activity to a method of binding's a field.
 */
package app.ui.listener

import android.view.View
import com.welvora.ads.util.manager.open_app.AdOpenAppManager
import com.calculator.simplecalculator.basiccalculator.ui.welcome_back.WelcomeBackActivity
import com.ironsource.sdk.k.e_2

class ClickListener(
    val index: Int,
    val binding: Any,
    val activity: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val appInterstitial = binding as AdOpenAppManager
                val welcomeBackActivity = activity as WelcomeBackActivity
                appInterstitial.showAd(welcomeBackActivity)
            }
            else -> {
                val owner = binding as e_2
                val viewName = activity as e_2.b_2
                // The safe call skips this when a is null; wrong argument types for an index throw
                // ClassCastException above.
                owner.a?.a(viewName)
            }
        }
    }
}
