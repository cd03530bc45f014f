/*
 * Shows up to five goods of one order as rows, each bound with the order status and marked
 * selected when it is the last visible row. OrderListAdapter reuses one instance per order row and
 * resets status and goods before each notify.
 */
package app.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemOrderGoodsBinding
import com.melroto.mro.R
import com.melroto.mro.data.OrderGoodsItemInfo

class OrderListGoodsAdapter : BaseListAdapter() {

    var status: Int = 0
    var goods = arrayListOf<OrderGoodsItemInfo>()

    override fun getItemCount(): Int {
        // Caps the rows at five; for 8 goods the count is 5.
        return if (goods.size <= 5) {
            goods.size
        } else {
            5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goodsHolder = holder as? GoodsViewHolder
        goodsHolder?.let {
            val goodInfo = goods[position]
            val adjusteditemCount =
                if (this@OrderListGoodsAdapter.itemCount == 6) {
                    4
                } else {
                    this@OrderListGoodsAdapter.itemCount - 1
                }
            it.binding.setCount(status)
            it.binding.setOrderGoods(goodInfo)
            // Only the last shown row is selected: 3 goods select index 2, and 8 goods give a
            // count of 5 and select index 4.
            it.binding.setSelected(position == adjusteditemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOrderGoodsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_order_goods,
            parent,
            false
        )
        return GoodsViewHolder(binding)
    }

    class GoodsViewHolder(val binding: ItemOrderGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
