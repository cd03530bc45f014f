/*
 * Abstract unchecked subtype shared by the retain-instance and target-fragment exceptions.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class FragmentStateException(fragment: Fragment, message: String) :
  FragmentBaseException(fragment, message)
