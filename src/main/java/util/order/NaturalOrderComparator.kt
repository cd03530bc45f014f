package util.order

/**
 * Comparator that orders values by their own compareTo, whose reversed returns the shared
 * ReverseOrderComparator rather than a new wrapper.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
