/*
 * Exception for misuse of a fragment, built through one of two constructors: one names the
 * previous who identifier being reused, and the other names the container a <fragment> tag
 * targeted.
 */
package fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentReuseException :
  FragmentBaseException {
  constructor(fragment: Fragment, previousWho: String) : super(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousWho"
  )
  
  constructor(fragment: Fragment, container: ViewGroup) : super(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
  )
}
