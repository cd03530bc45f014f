// Reaches internal members of the Kotlin and coroutine libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bytes

import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.internal.IMPLEMENTATIONS
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

/** Logs a message about this task in its queue. */
internal fun Task.log(queue: TaskQueue, message: String) {
    // "%-22s" pads the message on the right to 22 characters, so the task names line up across log
    // lines.
    TaskRunner.logger.fine(queue.name + " " + "%-22s".format(message) + ": " + name)
}

/**
 * Attaching an exception to itself is skipped.
 */
fun Throwable.addSuppressedIfDistinct(exception: Throwable) {
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * A transform, when given, takes priority. A null element matches CharSequence? and goes to
 * append(CharSequence?), which writes "null".
 */
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Arrays.asList only wraps the varargs. The ArrayList constructor copies them into a growable
 * list.
 */
fun <T> newArrayList(vararg elements: T): ArrayList<T> =
    if (elements.size == 0) ArrayList() else ArrayList(java.util.Arrays.asList(*elements))

/**
 * Bounds are not checked here, so callers must keep both ranges inside their arrays. A byteCount
 * of 0 returns true.
 */
fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // ORing the two values makes the result negative if either one is. Comparing size - offset
    // avoids the overflow that offset + byteCount could hit. For example, size=10, offset=8,
    // byteCount=3 fails because 2 < 3.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/** Returns the first value the flow emits, or throws when it emits none. */
suspend fun <T> Flow<T>.firstEmitted(): T {
    // The NULL sentinel tells "nothing emitted" apart from an emitted null value.
    val result = ObjectRef<Any?>()
    result.element = NULL
    val collector = FirstValueCollector(result)
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Only the abort raised by this collector ends the collection early
        if (e.owner !== collector) {
            // An abort from some other collector belongs to an enclosing operator and is passed
            // on.
            throw e
        }
    }
    val value = result.element
    if (value === NULL) {
        throw NoSuchElementException("Expected at least one element")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Formats nanoseconds as a right-aligned duration in s, ms or µs. */
fun formatDuration(ns: Long): String {
    // Each value is rounded half away from zero. The cutoffs sit at 999_500, so 999_499 ns gives
    // "999 µs" and never "1000 µs". For example, 1_500_000 ns gives (1_500_000 + 500_000) /
    // 1_000_000 = "2 ms". The second strings end in a space so their unit has the same width as
    // "ms" and "µs".
    val s = when {
        ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
        ns < 999_500 -> "${(ns + 500) / 1000} \u00b5s"
        ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
    // The result is right-aligned to 6 characters, so "2 ms" becomes "  2 ms".
    return "%6s".format(s)
}

/**
 * An empty list gives -1.
 */
fun lastValidIndex(list: List<*>): Int = list.size - 1

fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * asList gives a view backed by the varargs array, so the list has a fixed size.
 */
fun <T> listOfElements(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else emptyList()

/** Remainder of [value] by [divisor], moved into the non-negative range. */
fun positiveMod(value: Int, divisor: Int): Int {
    // For example, -7 % 3 is -1, which this moves to 2. A divisor of 0 throws ArithmeticException.
    val remainder = value % divisor
    return if (remainder < 0) remainder + divisor else remainder
}

fun <T> newMutableList(vararg elements: T): MutableList<T> =
    if (elements.size == 0) ArrayList() else ArrayList(java.util.Arrays.asList(*elements))

/** Replaces empty and one-element lists with compact immutable ones. */
fun <T> compactList(list: List<T>): List<T> = when (list.size) {
    // Lists with more than one element come back as the same instance.
    0 -> emptyList()
    1 -> singletonListOf(list[0])
    else -> list
}

fun roundToIntChecked(value: Float): Int {
    // Math.round returns 0 for NaN, so NaN is rejected first rather than turned into a number.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun <T> singletonSetOf(element: T): Set<T> = Collections.singleton(element)

/** Runs [block] in this scope without dispatching, returning its result or the suspension marker. */
internal fun <T, R> ScopeCoroutine<T>.startInScopeOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        // The block runs at once on the calling thread, with this scope as its continuation. If it
        // throws, the exception is wrapped so that it takes the same completion path as a returned
        // value.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // The scope may still wait for its children, and in that case the caller is told to suspend.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        // A failed completion is rethrown directly to the caller.
        throw state.cause
    }
    return state.unboxState()
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

fun byteToHex(b: Byte): String {
    val result = CharArray(2)
    // The masks keep 4 bits, so sign extension has no effect. For example, byte -1 becomes "ff".
    result[0] = HEX_DIGITS[b.toInt() shr 4 and 0xf]
    result[1] = HEX_DIGITS[b.toInt() and 0xf]
    return String(result)
}

/**
 * The map must not be empty, and only its first entry is used.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }

/** Hash map capacity that holds [expectedSize] entries under the default load factor. */
fun hashMapCapacity(expectedSize: Int): Int = when {
    // Negative sizes come back unchanged. Sizes under 3 get one extra slot. Larger sizes are
    // divided by 0.75, so 12 gives 17. From 2^30 upward the result is capped at Int.MAX_VALUE.
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < 1073741824 -> (expectedSize / 0.75F + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

private val HEX_DIGITS = "0123456789abcdef".toCharArray()

/** Stores the first emitted value in [result], then aborts the collection. */
private class FirstValueCollector(private val result: ObjectRef<Any?>) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        // Passing this collector as the owner lets firstEmitted tell its own abort apart.
        throw AbortFlowException(this)
    }
}
