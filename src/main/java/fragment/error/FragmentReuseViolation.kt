/*
 * Concrete FragmentException with no extra members; it is told apart only by its type.
 */
package fragment.error

import androidx.fragment.app.Fragment

class FragmentReuseViolation constructor(fragment: Fragment, message: String?) : FragmentException(fragment, message)
