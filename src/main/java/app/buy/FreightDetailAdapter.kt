/*
 * Shows one row per freight detail entry, each with the SKU name and an image loaded through the
 * shared placeholder-aware loader. The owner fills the public details list and then notifies the
 * adapter, because the item count and binding both read that list directly.
 */
package app.buy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ItemFreightSkuBinding
import com.melroto.mro.data.PreOrderFreightDetailVO

class FreightDetailAdapter : BaseListAdapter() {
    /**
     * PreOrderFreightAdapter replaces this list with a whole new one and then calls
     * notifyDataSetChanged.
     */
    var details = ArrayList<PreOrderFreightDetailVO>()

    override fun getItemCount(): Int {
        return details.size
    }

    class FreightDetailViewHolder(var binding: ItemFreightSkuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FreightDetailViewHolder) {
            val response = details[position]

            holder.binding.textView.text = response.skuName
            BindingAdapters.loadImageWithPlaceholder(holder.binding.iconView, response.imageUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: ItemFreightSkuBinding =
                ItemFreightSkuBinding.inflate(inflater, parent, false)

        return FreightDetailViewHolder(itemBinding)
    }
}
