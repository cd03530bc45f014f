/*
 * Binds each order into a row that holds a nested goods list, and wires three click listeners per
 * row. A holder's goods adapter, layout manager and touch listener are created on its first bind
 * and reused when the holder is recycled. Goods, status and the extra shop text are refreshed on
 * every bind. The hosting activity decides the title and page name passed to the listeners. Paging
 * stops once hasMoreData is false.
 */
package app.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.coupon.TrackedClickListener
import app.databinding.ItemOrderListBinding
import app.detail.ItemClickListener
import com.melroto.mro.app.home.mine.orders.OrderListActivity
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity
import com.melroto.mro.data.OrderInfo
import kotlin.jvm.internal.Ref

class OrderListAdapter() : BaseListAdapter() {
    class OrderListViewHolder(@JvmField val binding: ItemOrderListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * getItemCount and onBindViewHolder both read this list by position.
     */
    var orders = listOf<OrderInfo>()
    @JvmField
    var state: OrderViewModel? = null
    /** Set false once a page comes back empty; load-more then asks for no further page. */
    var hasMoreData = true

    override fun onLoadMore() {
        if (hasMoreData) super.onLoadMore()
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderListViewHolder) {
            val order = orders[position]
            holder.binding.setOrderInfo(order)
            var goodsAdapter: OrderListGoodsAdapter
            // Null only on a holder's first bind, so this setup runs once per holder; state is
            // handed to the binding only at this point.
            if (holder.binding.goodsList.adapter == null) {
                goodsAdapter = OrderListGoodsAdapter()
                goodsAdapter.status = order.status

                holder.binding.setStatusInfo(state)


                holder.binding.goodsList.layoutManager =
                    LinearLayoutManager(holder.binding.root.context)
                holder.binding.goodsList.adapter = goodsAdapter
                holder.binding.goodsList.setOnTouchListener(HolderTouchListener(holder))
            } else {
                goodsAdapter = holder.binding.goodsList.adapter as OrderListGoodsAdapter

            }
            var shopTextVisible = holder.binding.shopNameText
            // Shown only when the order has more than five goods, since the goods list draws at
            // most five rows; 7 goods give 5 rows plus this text.
            if (order.orderDetailVOS.size > 5) {
                shopTextVisible.visibility = View.VISIBLE
            } else {
                shopTextVisible.visibility = View.GONE
            }

            // Set on every bind because a recycled holder keeps the previous order's goods
            // adapter.
            goodsAdapter.status = order.status
            goodsAdapter.goods = order.orderDetailVOS
            goodsAdapter.notifyDataSetChanged()


            // Title and pageName both depend on whether the row sits in OrderSearchActivity, and
            // both are wrapped in Ref holders that are passed to the listeners.
            var title = Ref.ObjectRef<String>()
            if (holder.binding.shopName.context is OrderSearchActivity) {
                title.element = "订单搜索结果列表"
            } else {
                title.element = "订单列表"

            }
            val pageName = Ref.ObjectRef<String>()
            pageName.element =
                if (holder.binding.shopName.context is OrderSearchActivity) OrderSearchActivity.pageName else {
                    OrderListActivity.pageName
                }


            // Each listener captures the bind-time position along with the order.
            holder.binding.shopName.setOnClickListener(
                OrderItemShopClickListener(
                    holder,
                    order,
                    title,
                    pageName,
                    position
                )
            )
            holder.binding.addressText.setOnClickListener(
                TrackedClickListener(
                    this,
                    order,
                    pageName,
                    position
                )
            )

            holder.binding.timeText.setOnClickListener(
                ItemClickListener(
                    pageName,
                    position, order, this, 3
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemOrderListBinding.inflate(layoutInflater, parent, false)
        return OrderListViewHolder(binding)
    }

}
