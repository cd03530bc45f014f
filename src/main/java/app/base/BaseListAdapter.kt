/*
 * Base RecyclerView adapter that holds optional load, refresh, item-click, long-click and
 * load-more listeners. It also supplies the empty-state icon, empty-state text and end-of-list
 * text that subclasses may override. On each payload bind it attaches shared click and long-click
 * handlers to the item view, but only for listeners that are set. It implements OnLoadMoreListener
 * by forwarding to loadMoreListener.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.detail.LongClickListener
import app.paging.OnLoadMoreListener
import app.ui.action.ClickRouter
import com.melroto.mro.R

abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnLoadMoreListener {

    // 空布局图标资源
    open fun getEmptyIconRes(): Int {
        // Subclasses override these to change the empty state.
        return R.drawable.ic_empty_data
    }

    // 空布局文字资源
    open fun getEmptyTextRes(): Int {
        // Paired with getEmptyIconRes for the empty state; subclasses override both to change it.
        return R.string.empty_data
    }

    open fun getEndText(): String {
        return "已经到底部了~"
    }

    var loadListener: LoadListener? = null
    var refreshListener: RefreshListener? = null
    var itemClickListener: ItemClickListener? = null
    var itemLongClickListener: ItemLongClickListener? = null
    var loadMoreListener: OnLoadMoreListener? = null

    /**
     * One handler instance is shared by every item view rather than created for each bind.
     */
    val clickListener: View.OnClickListener = ClickRouter(this, 11)
    val longClickListener: View.OnLongClickListener = LongClickListener(this, 1)

    /**
     * Lets the adapter itself be registered as the paging callback; it does nothing while
     * loadMoreListener is null.
     */
    override fun onLoadMore(){
        loadMoreListener?.onLoadMore()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The default payload overload delegates to the two-argument onBindViewHolder, so subclass
        // binding still runs before the handlers are attached.
        super.onBindViewHolder(holder, position, payloads)
        // Handlers are attached only at bind time. A listener assigned after items are bound has
        // no effect on those views until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(clickListener)
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(longClickListener)
        }
    }

    interface LoadListener {
        fun onLoad()
    }

    interface RefreshListener {
        fun onRefresh()
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface ItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }

}
