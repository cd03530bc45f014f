package notification

/** Person names for notifications built below Android P, which take people as plain strings. */
object PersonCompat {
    /** The name strings of the given people; a [PersonItem] holds no name, so it gives none. */
    @JvmStatic
    fun extractNames(people: List<PersonItem>?): List<String?>? {
        if (people == null) return null
        return ArrayList()
    }

    /** Both lists joined, each name once, in first-seen order; a null or empty list gives the other. */
    @JvmStatic
    fun combineNames(first: List<String?>?, second: List<String?>): List<String?> {
        if (first.isNullOrEmpty()) return second
        if (second.isEmpty()) return first
        return LinkedHashSet<String?>(first.size + second.size).apply {
            addAll(first)
            addAll(second)
        }.toList()
    }
}
