/*
 * Cancel handler that passes the cause straight to its wrapped handler.
 */
package cancellation

internal class  DirectInvokeOnCancel(
    private val handler: CompletionHandler
) : DirectCancelHandler() {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }
}
