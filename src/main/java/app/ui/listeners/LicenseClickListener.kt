/*
 * Opens a clicked license's URL through a view intent, launched from the fragment that shows the
 * license list.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import app.model.License
import com.calculator.simplecalculator.basiccalculator.ui.about.fragment.OpenSourceFragment
import license.LicenseAdapter

class LicenseClickListener(@JvmField val fragment: OpenSourceFragment) :
    LicenseAdapter.LicenseClickListener {
    override fun onLicenseClick(license: License) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(license.url)
        fragment.startActivity(intent)
    }
}
