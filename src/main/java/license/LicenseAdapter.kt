/*
 * Shows a list of License records in a RecyclerView. onCreateViewHolder inflates license_item and
 * builds its binding by hand, and onBindViewHolder fills the three text views and attaches a kind
 * 0 ClickHandler, which calls back through listener. The licenses list is read directly by
 * position, and its size sets getItemCount.
 */
package license

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LicenseItemBinding
import com.calculator.simplecalculator.basiccalculator.R
import app.model.License
import androidx.viewbinding.ViewBindings

/**
 * Lists licenses; a click on an item is passed on to the listener.
 */
class LicenseAdapter (
        val licenses: List<License>,
        clickListener: LicenseClickListener
): RecyclerView.Adapter<LicenseAdapter.LicenseViewHolder>() {
    /**
     * Told which licence row was tapped.
     */
    val listener: LicenseClickListener = clickListener

    override fun getItemCount(): Int {
        return licenses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.license_item, parent, false)
        // The id of the first child view that is not found is reported
        var missingId = R.id.library
        // Each lookup runs only after the previous view was found, and missingId moves forward
        // each time. For example, if library and libraryOwner exist but licenseType does not,
        // missingId ends at licenseType.
        val library = ViewBindings.findChildViewById<View>(view, R.id.library) as TextView?
        if (library != null) {
            missingId = R.id.libraryOwner
            val libraryOwner = ViewBindings.findChildViewById<View>(view, R.id.libraryOwner) as TextView?
            if (libraryOwner != null) {
                missingId = R.id.licenseType
                val licenseType = ViewBindings.findChildViewById<View>(view, R.id.licenseType) as TextView?
                if (licenseType != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one.
                    val binding = LicenseItemBinding(view as ConstraintLayout, library, libraryOwner, licenseType)
                    return LicenseViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Any missing view means the layout does not match the binding, so this throws, naming the
        // resource, instead of returning a holder.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        val license = licenses[position]
        holder.binding.library.text = license.libraryName
        holder.binding.libraryOwner.text = license.owner
        holder.binding.licenseType.text = license.name
        // A new handler is made on every bind, so a recycled row always reports the license it
        // currently shows.
        holder.binding.root.setOnClickListener(ClickHandler(0, this@LicenseAdapter, license))
    }

    inner class LicenseViewHolder(
            val binding: LicenseItemBinding
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Callback contract supplied by the adapter's owner; onLicenseClick receives the License bound
     * to the tapped row.
     */
    interface LicenseClickListener{
        fun onLicenseClick(license: License)
    }
}
