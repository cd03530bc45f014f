package sync.lock

internal class UnlockOnCancel(
    private val lock: Sink,
    private val token: Any?,
) : (Throwable) -> Unit {
    /**
     * The cause is ignored; the token is handed back to the sink without suspending.
     */
    override fun invoke(p1: Throwable) {
        lock.offer(token)
    }
}
