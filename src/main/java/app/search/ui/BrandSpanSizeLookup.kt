/*
 * Gives the brand grid its span sizes: three columns for a visible row, one for any other.
 */
package app.search.ui

import androidx.recyclerview.widget.GridLayoutManager

class BrandSpanSizeLookup(
    private val popup: BrandFilterPopup
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (popup.listAdapter.items[position].visible) 3 else 1
    }
}
