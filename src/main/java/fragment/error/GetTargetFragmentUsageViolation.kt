/*
 * PolicyViolation subtype that adds nothing; catch it by type to tell it apart.
 */
package fragment.error

import androidx.fragment.app.Fragment

public class GetTargetFragmentUsageViolation constructor(policy: Int, fragment: Fragment, message: String?) : PolicyViolation(policy, fragment, message)
