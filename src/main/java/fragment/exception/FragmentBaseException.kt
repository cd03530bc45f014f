/*
 * Unchecked base exception that carries the fragment involved along with its message.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class FragmentBaseException(val fragment: Fragment, message: String) :
  RuntimeException(message)
