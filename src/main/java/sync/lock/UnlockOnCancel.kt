/*
 * Handler that, when invoked with any cause, offers its token to the sink without suspending.
 */
package sync.lock

internal class UnlockOnCancel(
    private val lock: Sink,
    private val token: Any?,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        lock.offer(token)
    }
}
