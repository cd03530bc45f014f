/*
 * Exception describing an attempt to set a target fragment; the message names the target, request
 * code and source fragment.
 */
package fragment.exception

import androidx.fragment.app.Fragment

class SetTargetFragmentException(fragment: Fragment, targetFragment: Fragment, requestCode: Int) : FragmentStateException(
  fragment, "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment")
