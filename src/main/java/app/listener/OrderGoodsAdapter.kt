/*
 * RecyclerView adapter that shows OrderGoodsItemInfo rows, binding each one to the goods item
 * layout through data binding. Assigning goods does not refresh the view, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package app.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import com.melroto.mro.data.OrderGoodsItemInfo
import app.databinding.ItemDisavailableGoodsBinding

class OrderGoodsAdapter : BaseListAdapter() {
    var goods = emptyList<OrderGoodsItemInfo>()
    override fun getItemCount() = goods.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDisavailableGoodsBinding.inflate(inflater, parent, false)
        return OrderGoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder only creates OrderGoodsViewHolder.
        holder as OrderGoodsViewHolder
        val item= goods[position]
        holder.binding.apply {
            goodsItem=item
        }
    }
    class OrderGoodsViewHolder(val binding: ItemDisavailableGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
