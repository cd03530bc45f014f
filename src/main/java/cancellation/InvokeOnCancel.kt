/*
 * Cancel handler that forwards the cause to its wrapped handler; toString shows that handler's
 * class and this object's hex address.
 */
package cancellation

import app.network.util.classSimpleName
import app.network.util.hexAddress

internal class InvokeOnCancel(
    private val onCancel: CompletionHandler
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = onCancel.invoke(cause)
    override fun toString() = "InvokeOnCancel[${onCancel.classSimpleName}@${hexAddress}]"
}
