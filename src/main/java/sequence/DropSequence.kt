package sequence

/**
 * A sequence that returns the values from the underlying [sequence], except the given [count] number of values
 * from the beginning. If there are less than [count] values in the underlying sequence, an empty sequence
 * is returned.
 */
public class DropSequence<T>(
    val sequence: Sequence<T>,
    val count: Int
) : Sequence<T>, DroppableSequence<T> {

    /**
     * A negative count has no meaning as a number of values to skip, so it is rejected when the
     * sequence is built.
     */
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = DropIterator(this)

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // Adds the counts so chained drops skip from the same source. If count + n overflows Int,
        // this sequence is wrapped with n instead.
        return if (newCount < 0) DropSequence(this, n) else DropSequence(sequence, newCount)
    }

    private class DropIterator<T>(dropSequence: DropSequence<T>) : Iterator<T> {
        private val iterator = dropSequence.sequence.iterator()
        private var left = dropSequence.count

        /** Skip elements of the underlying sequence iterator on the first [hasNext] or [next] call. */
        private fun drop() {
            // Once left reaches 0 this loop never runs again, so only the first call pays for the
            // skipping.
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
}
