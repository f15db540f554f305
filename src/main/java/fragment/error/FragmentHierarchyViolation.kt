/*
 * Concrete FragmentException that adds no members; only its type distinguishes it.
 */
package fragment.error

import androidx.fragment.app.Fragment

class FragmentHierarchyViolation constructor(fragment: Fragment, message: String?) : FragmentException(fragment, message)
