/*
 * FragmentException whose message is built from the fragment and container, and which also keeps
 * the container, which may be null.
 */
package fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagUsageViolation constructor(fragment: Fragment, container: ViewGroup?) : FragmentException(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container) {
    val container: ViewGroup? = container
}
