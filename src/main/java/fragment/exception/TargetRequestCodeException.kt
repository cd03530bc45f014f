/*
 * Exception describing an attempt to read a fragment's target request code.
 */
package fragment.exception

import androidx.fragment.app.Fragment

class TargetRequestCodeException(
  fragment: Fragment
) : FragmentStateException(fragment, "Attempting to get target request code from fragment $fragment")
