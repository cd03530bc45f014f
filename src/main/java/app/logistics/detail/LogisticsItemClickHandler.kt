/*
 * Adapts a click inside a row's image grid to LogisticsItemClickListener. It reports the outer
 * row's info and position captured at bind time.
 */
package app.logistics.detail

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.data.LogisticsInfo

class LogisticsItemClickHandler(
    private val listener: LogisticsListAdapter.LogisticsItemClickListener?,
    private val info: LogisticsInfo,
    private val position: Int,
) :
    BaseListAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // The clicked cell's position is ignored in favour of the row position. A null listener
        // makes the click do nothing.
        listener?.onClick(view, info, this.position)
    }

}
