/*
 * Wraps a BaseListAdapter and adds one extra row: a full-page status row when the wrapped list is
 * empty, otherwise a load-more footer after its last item. Positions below the wrapped adapter's
 * count map one-to-one onto it, so view types, ids, view creation, binding and data observers are
 * passed through unchanged. The PagingListener callbacks set loadMoreStatus and rebind the extra
 * row. Each bind then calls checkLoadMore, which near the end switches to LOADING and asks the
 * wrapped adapter's loadMoreListener for the next page. Grid and staggered layouts give the extra
 * row the full width.
 */
package app.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseListAdapter
import app.cart.CartAdapter
import app.paging.PagingListener
import app.ui.action.ClickRouter
import app.ui.action.MultiActionClickListener
import app.update.ViewClickListener
import com.melroto.mro.R

class LoadMoreAdapter(
    @JvmField
    val adapter: BaseListAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PagingListener {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; while it is null, refreshLoadMore
     * sends no change notification.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Because it starts as LOADING, checkLoadMore requests nothing until a paging callback moves
     * it to another state.
     */
    var loadMoreStatus = LoadMoreState.LOADING

    /**
     * How close to the end a bind must be to trigger loading: with 20 wrapped items and threshold
     * 1, only positions 19 and 20 (the footer) qualify.
     */
    var threshold = 1

    public override fun onLoadStart() {
        loadMoreStatus = LoadMoreState.IDLE
        refreshLoadMore();
    }

    public override fun onLoadComplete() {
        loadMoreStatus = LoadMoreState.END
        refreshLoadMore()
    }

    public override fun onLoadError() {
        loadMoreStatus = LoadMoreState.ERROR
        refreshLoadMore()
    }

    /**
     * Called on every bind, so scrolling near the end is what starts the next page. The itemCount
     * check uses this adapter's count, which is 1 when the wrapped list is empty, so the lone
     * status row never triggers a load.
     */
    fun checkLoadMore(position: Int) {
        if (loadMoreStatus == LoadMoreState.DISABLE) return

        // 未滑到接近底部则不请求
        if (position < adapter.itemCount - threshold) {
            return
        }

        // 防止重复请求
        when (loadMoreStatus) {
            LoadMoreState.LOADING,
            LoadMoreState.END -> return

            else -> {
            }
        }

        // 没有 item 则不请求
        if (itemCount < 2) {
            return
        }

        loadMoreStatus = LoadMoreState.LOADING
        refreshLoadMore();
        adapter.loadMoreListener?.onLoadMore()
    }

    /**
     * Position adapter.itemCount is the footer, or position 0 (the status row) when the wrapped
     * list is empty. RecyclerView rejects notifications during layout, so a call made from inside
     * onBindViewHolder skips the notification.
     */
    fun refreshLoadMore() {
        val recyclerView = recyclerView
        if (recyclerView != null && !recyclerView.isComputingLayout) {
            notifyItemChanged(adapter.itemCount)
        }
    }

    init {
        // RecyclerView throws if stable ids are changed once observers are registered, so this
        // must run at construction.
        setHasStableIds(adapter.hasStableIds())
    }

    /**
     * 0 wrapped items gives 1 (status row only); 20 gives 21 (items plus footer).
     */
    override fun getItemCount(): Int = if (adapter.itemCount == 0) 1 else adapter.itemCount + 1

    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            TYPE_ITEM_STATUS -> STABLE_ID_STATUS
            TYPE_FOOTER_LOAD_MORE -> STABLE_ID_FOOTER_LOAD_MORE
            else -> adapter.getItemId(position)
        }
    }

    /**
     * The empty check must come first: with 0 items, position 0 also equals adapter.itemCount and
     * would otherwise become the footer. A wrapped view type equal to TYPE_FOOTER_LOAD_MORE throws
     * IllegalStateException; TYPE_ITEM_STATUS is not checked.
     */
    override fun getItemViewType(position: Int): Int {
        if (adapter.itemCount == 0) {
            return TYPE_ITEM_STATUS
        }

        if (position == adapter.itemCount) {
            return TYPE_FOOTER_LOAD_MORE
        }

        val viewType = adapter.getItemViewType(position)
        check(viewType != TYPE_FOOTER_LOAD_MORE) { "不要使用这个viewType $TYPE_FOOTER_LOAD_MORE" }
        return viewType
    }

    /**
     * The original span lookup is captured before being replaced, and positions are passed to it
     * unchanged because they match the wrapped adapter's positions.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

        // 必须调用这个
        adapter.onAttachedToRecyclerView(recyclerView)

        // 是否设置 sli
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val originSli = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        TYPE_ITEM_STATUS, TYPE_FOOTER_LOAD_MORE -> layoutManager.spanCount
                        else -> originSli.getSpanSize(position)
                    }
                }
            }
        }
    }

    /**
     * All binding happens in this payload overload; the super call reaches the empty two-argument
     * overload. checkLoadMore runs after every row type, the footer included.
     */
    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is FooterViewHolder) {

            holder.setVisible(holder.noMoreView(), when (loadMoreStatus) {
                LoadMoreState.IDLE -> true
                else -> false
            })

            holder.setVisible(holder.errorView(), when (loadMoreStatus) {
                LoadMoreState.END -> true
                else -> false
            })

            holder.setVisible(holder.loadingView(), when (loadMoreStatus) {
                LoadMoreState.ERROR -> true
                else -> false
            })

            holder.setVisible(holder.idleView(), when (loadMoreStatus) {
                LoadMoreState.LOADING -> true
                else -> false
            })

            // 显示到底的提示文字
            val t = R.id.tv_end_text
            if(loadMoreStatus == LoadMoreState.END){
                val tv: TextView? = holder.errorView()?.findViewById(t)
                tv?.text= adapter.getEndText()
            }
        } else if (holder is StatusViewHolder) {
            holder.showState(loadMoreStatus)
        } else {
            adapter.onBindViewHolder(holder, position, payloads)
        }
        checkLoadMore(position)
    }

    /**
     * Left empty on purpose, because RecyclerView binds through the payload overload above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * The 1-pixel footer height is applied only when the footer is created while DISABLE is set; a
     * footer created earlier keeps its height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER_LOAD_MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_base_load_more, parent, false)
                val holder = FooterViewHolder(view, adapter)
                if (loadMoreStatus == LoadMoreState.DISABLE) {
                    view.layoutParams.height = 1
                }
                holder.itemView.setOnClickListener(ViewClickListener(this, 2))
                holder
            }
            TYPE_ITEM_STATUS -> StatusViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_base_status, parent, false),
                adapter
            )
            else -> return adapter.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Clearing the reference stops refreshLoadMore from notifying a RecyclerView this adapter no
     * longer belongs to.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null

        // 必须调用这个
        adapter.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The staggered-grid counterpart of the span lookup set in onAttachedToRecyclerView.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == TYPE_FOOTER_LOAD_MORE || holder.itemViewType == TYPE_ITEM_STATUS) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    /**
     * Registering on the wrapped adapter too lets its own notify calls reach the RecyclerView,
     * which is correct because its positions equal this adapter's positions.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        adapter.unregisterAdapterDataObserver(observer)
    }

    /**
     * The constructor's noMoreView is the whole inflated footer layout. Each accessor looks its
     * child up by id on each call, and setVisible ignores a null result.
     */
    class FooterViewHolder(val noMoreView: View, val adapter: BaseListAdapter) :
        RecyclerView.ViewHolder(noMoreView) {
        fun noMoreView() = findView(R.id.no_more_view)

        fun errorView() = findView(R.id.error_view)

        fun loadingView() = findView(R.id.loading_view)

        fun idleView() = findView(R.id.idle_view)

        fun findView(id: Int) = noMoreView.findViewById<View>(id)

        fun setVisible(view: View?, visible: Boolean) {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Child views are found once at construction and used without null checks, so item_base_status
     * must contain all five ids.
     */
    class StatusViewHolder(val rootView: View, @JvmField val adapter: BaseListAdapter) : RecyclerView.ViewHolder(rootView) {

        val emptyImage = rootView.findViewById<ImageView>(R.id.ivEmptyData)
        val emptyText = rootView.findViewById<TextView>(R.id.tvEmptyMsg)
        val loadingBar = rootView.findViewById<ProgressBar>(R.id.pbLoading)
        val reloadText = rootView.findViewById<TextView>(R.id.tvReload)
        val reloadView = rootView.findViewById<View>(R.id.reload_view)

        /**
         * IDLE and END show the wrapped adapter's empty icon and text, and a CartAdapter with no
         * cart items also shows reloadView with its own text. ERROR shows the reload text only
         * when a loadListener is set, and LOADING and DISABLE show only the spinner.
         */
        fun showState(loadMoreState: LoadMoreState) {
            when (loadMoreState) {
                LoadMoreState.IDLE,
                LoadMoreState.END -> {
                    loadingBar.visibility = View.INVISIBLE
                    emptyImage.visibility = View.VISIBLE
                    emptyText.visibility = View.VISIBLE
                    emptyImage.setImageResource(adapter.getEmptyIconRes())
                    emptyText.setText(adapter.getEmptyTextRes())
                    reloadText.visibility = View.INVISIBLE
                    if (adapter is CartAdapter) {
                        if (adapter.cartItems.isNullOrEmpty()) {
                            reloadView.visibility = View.VISIBLE
                            emptyText.setText(R.string.dialog_feed_back)
                        } else {
                            reloadView.visibility = View.GONE
                        }
                    }
                }
                LoadMoreState.ERROR -> {
                    loadingBar.visibility = View.INVISIBLE
                    emptyImage.visibility = View.VISIBLE
                    emptyText.visibility = View.VISIBLE
                    emptyImage.setImageResource(R.drawable.ic_load_error)
                    emptyText.setText(R.string.mro_network_error)
                    if (adapter.loadListener == null) {
                        reloadText.visibility = View.INVISIBLE
                    } else {
                        reloadText.visibility = View.VISIBLE
                    }
                }
                LoadMoreState.LOADING, LoadMoreState.DISABLE -> {
                    loadingBar.visibility = View.VISIBLE
                    emptyImage.visibility = View.INVISIBLE
                    emptyText.visibility = View.INVISIBLE
                    reloadText.visibility = View.INVISIBLE
                }
            }
        }

        init {
            reloadText.setOnClickListener(MultiActionClickListener(this, 10))
            reloadView.setOnClickListener(ClickRouter(this, 14))
        }
    }

    companion object {
        /**
         * The two view types equal the stable ids below, so each extra row's id matches its type.
         */
        const val TYPE_FOOTER_LOAD_MORE = 268436002
        const val TYPE_ITEM_STATUS = 268436003
        const val STABLE_ID_FOOTER_LOAD_MORE = 268436002L
        const val STABLE_ID_STATUS = 268436003L
    }
}
