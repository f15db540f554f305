/*
 * Abstract FragmentException base shared by the violation types that take a policy argument.
 */
package fragment.error

import androidx.fragment.app.Fragment

abstract class PolicyViolation constructor(policy: Int, fragment: Fragment, message: String?) : FragmentException(fragment, message)
