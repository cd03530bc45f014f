package sequence

/**
 * Wraps this iterator into a sequence that can be iterated only once.
 */
fun Iterator<Any?>.asSequence(): Sequence<Any?> {
    val sequence: Sequence<Any?> = IteratorSequence(this)
    // The wrapper keeps this sequence to a single pass, because the backing iterator cannot be
    // restarted.
    return if (sequence !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(sequence) else sequence
}
