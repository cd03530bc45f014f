/*
 * Lists an order's goods in ItemOrderGoodsBinding rows, nested inside MakeOutOrderAdapter rows,
 * which replace goods and refresh this adapter on every parent bind.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemOrderGoodsBinding
import com.melroto.mro.data.OrderGoodsItemInfo

class MakeOutGoodsAdapter : BaseListAdapter() {
    var goods: ArrayList<OrderGoodsItemInfo> = ArrayList()

    override fun getItemCount(): Int = goods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderGoodsBinding.inflate(LayoutInflater.from(
            parent.context),
            parent,
            false
        )
        return GoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is skipped without a cast, so the bind then does nothing.
        val vh = if (holder is GoodsViewHolder) holder else null
        if (vh != null) {
            val item = goods[position]
            // Only the last row gets selected set to true. With three goods, positions 0 and 1 get
            // false and position 2 gets true.
            val last = position == getItemCount() - 1
            // Count is reset to 0 on every bind before the item is set.
            vh.binding.setCount(0)
            vh.binding.setOrderGoods(item)
            vh.binding.setSelected(last)
        }
    }

    class GoodsViewHolder(
        var binding: ItemOrderGoodsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
