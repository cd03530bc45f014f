package sequence

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence].
 */
public class TransformingSequence<T, R>
constructor(val sequence: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    /**
     * Values are transformed lazily, one per next() call. The transformer never runs for values
     * that are not read.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
