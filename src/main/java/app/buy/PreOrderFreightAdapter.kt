/*
 * Renders one row per shop freight entry, in one of two layouts chosen for the whole list by the
 * public viewType field. A value of 0 gives a price header over a nested list of that entry's SKU
 * details; any other value gives the shop name with its freight price. Because getItemViewType
 * ignores the position, all rows share one layout. viewType should be set before rows are created,
 * since holders that are already built keep their layout.
 */
package app.buy

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.RecyclerEmptyBinding
import app.databinding.ItemFreightShopBinding
import com.melroto.mro.data.PreOrderFreightVOS

class PreOrderFreightAdapter : BaseListAdapter() {
    /**
     * For example, viewType = 2 makes every row a ShopFreightViewHolder showing the shop name and
     * a price such as ¥12.
     */
    var viewType: Int = 0
    var freights = ArrayList<PreOrderFreightVOS>()

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return freights.size
    }

    class ShopFreightViewHolder(var binding: ItemFreightShopBinding) : RecyclerView.ViewHolder(binding.root)

    class FreightGroupViewHolder(var binding: RecyclerEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopFreightViewHolder) {
            val result = freights[position]

            holder.binding.rightLabel.text = result.shopName
            holder.binding.leftLabel.text = "¥${result.freightPrice}"
        } else if (holder is FreightGroupViewHolder) {
            val result = freights[position]

            holder.binding.emptyText.text = "¥${result.freightPrice}"

            val list = holder.binding.list
            // A fresh LinearLayoutManager is assigned on every bind, including when a recycled
            // holder is bound again.
            list.layoutManager = LinearLayoutManager(list.context)
            // Reuse the nested adapter if one is already attached
            val adapter = if (list.adapter == null) {
                FreightDetailAdapter().also { list.adapter = it }
            } else {
                // If an adapter of another type is attached, the as? cast yields null and the
                // nested list is left unchanged.
                list.adapter as? FreightDetailAdapter
            }

            if (adapter != null) {
                adapter.details = result.preOrderFreightDetailVOList
                // A full refresh is used because the whole details list has just been replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0) {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding: RecyclerEmptyBinding =
                    RecyclerEmptyBinding.inflate(inflater, parent, false)

            return FreightGroupViewHolder(itemBinding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding: ItemFreightShopBinding =
                    ItemFreightShopBinding.inflate(inflater, parent, false)

            return ShopFreightViewHolder(itemBinding)
        }
    }
}
