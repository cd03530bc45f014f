/*
 * Cancel handler that calls its wrapped handler only on the first invoke, because a
 * compare-and-set of the volatile flag from 0 to 1 makes repeated or concurrent later calls do
 * nothing.
 */
package cancellation

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class OnceInvokeOnCancel(
    private val handler: CompletionHandler
) : OnceCancelHandler() {

    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        // the handler runs at most once
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceInvokeOnCancel::class.java, "_invoked")
    }
}
