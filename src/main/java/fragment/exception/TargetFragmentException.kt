/*
 * Exception describing an attempt to read a fragment's target fragment.
 */
package fragment.exception

import androidx.fragment.app.Fragment

class TargetFragmentException(fragment: Fragment) : FragmentStateException(
  fragment,
 "Attempting to get target fragment from fragment $fragment"
)
