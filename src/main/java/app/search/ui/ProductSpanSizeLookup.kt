/*
 * Sets grid span sizes for the popup's items: visible or depth-3 items get size 3, all others get
 * size 1.
 */
package app.search.ui

import androidx.recyclerview.widget.GridLayoutManager

class ProductSpanSizeLookup(private val owner: FilterPopup) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val boxItem = (owner.adapter.items)[position]
        return if (boxItem.visible || boxItem.depth==3) {
            3
        } else {
            1
        }
    }
}
