package util.order

/**
 * Comparator that gives descending order by swapping the arguments to compareTo, whose reversed
 * returns NaturalOrderComparator.
 */
internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
