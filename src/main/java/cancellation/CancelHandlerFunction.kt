/*
 * Lets a cancel handler serve as both a context element and a nullable-cause callback.
 */
package cancellation

import app.threadcontext.ContextElement

abstract class CancelHandlerFunction : ContextElement(), (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
