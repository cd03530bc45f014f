package cancellation

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Represents a completed job that had an exception.
 *
 * @param cause the exceptional completion cause.
 * @param handled whether the exception is already marked as handled.
 */
open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled = if (handled) 1 else 0 // 0 - unhandled, 1 - handled

    companion object {
        /**
         * The updater finds _handled by name, so renaming that field breaks it at runtime. The
         * field must stay a volatile Int.
         */
        private val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }


    public val isHandled: Boolean get() = _handled != 0

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"
}
