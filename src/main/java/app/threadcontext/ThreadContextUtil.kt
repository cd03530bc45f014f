/*
 * Switches a coroutine context's ThreadContextElements onto the current thread and back. update
 * calls updateThreadContext on each element and returns a token; restore must later get that token
 * and the same context, and undoes the elements in reverse order.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContextUtil {
	val noThreadElements = ContextSymbol("NO_THREAD_ELEMENTS")

	fun restore(
		context: CoroutineContext,
		oldState: Any?
	) {
		if (oldState === noThreadElements) {
			return
		}
		if (oldState is PermissionRequest) {
			var i = oldState.elements.size - 1
			while (i >= 0) {
				oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
				i--
			}
		}
		else {
			// A plain saved state means there is a single element, found again as the first
			// ThreadContextElement in the context.
			val updater = context.fold<ThreadContextElement<Any?>?>(null) { result, element ->
				result ?: element as? ThreadContextElement<Any?> }
			(updater as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
		}
	}

	fun update(
		context: CoroutineContext,
		state: Any?
	): Any? {
		// A non-null state is taken as an already computed count or element.
		var CommonApkUtil = state
		if (CommonApkUtil == null) {
			// 0 when there are no elements, the element itself when there is one, else their count
			CommonApkUtil = context.fold<Any?>(0) {  result, element ->
				if (element is ThreadContextElement<*>) {
					// The first element replaces 0 with itself and the second turns it into 2,
					// e.g. three elements give 3.
					val count = (result as? Int) ?: 1
					if (count == 0) element else count + 1 }
				else {
					result
				}
			}
		}
		return when {
			CommonApkUtil == 0 -> noThreadElements
			CommonApkUtil is Int -> context.fold(PermissionRequest(context, CommonApkUtil)) { request, element ->
				if (element is ThreadContextElement<*>) {
					val elementState = element as ThreadContextElement<Any?>
					val savedState = elementState.updateThreadContext(request.context)
					request.values[request.index] = savedState
					request.elements[request.index++] = elementState
				}
				request
			}
			else -> (CommonApkUtil as ThreadContextElement<Any?>).updateThreadContext(context)
		}
	}
}
