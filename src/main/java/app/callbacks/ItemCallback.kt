/*
 * Declares nine View callbacks for item events; only onItemChanged also receives an Int, named
 * oldItem.
 */
package app.callbacks

import android.view.View

interface ItemCallback {
    fun onClick(view: View)
    fun onLongClick(view: View)
    fun onViewAttached(view: View)
    fun onItemChanged(view: View, oldItem: Int)
    fun onViewRecycled(view: View)
    fun onFocusChanged(view: View)
    fun onDrag(view: View)
    fun onTouch(view: View)
    fun onHover(view: View)
}
