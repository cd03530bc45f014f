package app.viewmodel

import com.melroto.mro.data.LetterBrandBean
import java.util.Comparator

/**
 * Orders brands by the first character of their first letter; a missing bean or letter counts as '\u0000'.
 */
class BrandFirstLetterComparator : Comparator<LetterBrandBean> {
    override fun compare(first: LetterBrandBean?, second: LetterBrandBean?): Int {
        val firstLetter = if (first != null && first.firstLetter != null) {
            first.firstLetter?.get(0)
        } else {
            0.toChar()
        }
        val secondLetter = if (second != null && second.firstLetter != null) {
            second.firstLetter?.get(0)
        } else {
            0.toChar()
        }
        // Returns the char code difference, e.g. 'B' - 'A' = 1. A null bean or letter is 0, so it
        // sorts first.
        return firstLetter!! - secondLetter!!
    }
}
