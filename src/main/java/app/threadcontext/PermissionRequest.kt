package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Holds the states saved by `update` for each `ThreadContextElement` of a context, so `restore` can put them back.
 * `size` should be equal to the number of `ThreadContextElement` instances in the context.
 */
class PermissionRequest(
	val context: CoroutineContext,
	size: Int
) {
	/**
	 * Next free slot; update advances it once per element, ending equal to size.
	 */
	var index = 0
	val values: Array<Any?> = arrayOfNulls<Any>(size)
	val elements = arrayOfNulls<ThreadContextElement<Any?>?>(size)
}
