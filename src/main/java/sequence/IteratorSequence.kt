package sequence

/**
 * A sequence backed by the given [iterator]; every call to [iterator] returns that same iterator.
 */
class IteratorSequence(val iterator: Iterator<Any?>) : Sequence<Any?> {
    /**
     * Every call returns the same iterator, so a second pass sees only what the first pass left.
     */
    override fun iterator(): Iterator<Any?> = iterator
}
