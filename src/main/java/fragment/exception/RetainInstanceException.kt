/*
 * Exception whose message depends on mode: 1 means setting retain instance, and any other value
 * means getting it.
 */
package fragment.exception

import androidx.fragment.app.Fragment

class RetainInstanceException(fragment: Fragment, mode: Int) : FragmentStateException(
  fragment, when(mode) {
    1 -> "Attempting to set retain instance for fragment $fragment"
    else -> "Attempting to get retain instance for fragment $fragment"
  }
)
