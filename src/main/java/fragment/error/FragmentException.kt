/*
 * Base unchecked exception for fragment rule violations, carrying the offending fragment.
 */
package fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException constructor(fragment: Fragment, message: String?) : RuntimeException(message) {
    val fragment: Fragment = fragment
}
