/*
 * Shows a list of brands, each as a labelled check box whose checked state is taken from its brand
 * bean and handed to an AreaBrandCheckListener; row ids come from each brand's code.
 */
package app.ui.brand

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melroto.mro.app.home.replenishment.beans.ReplenishmentBrandBean

import app.base.BaseListAdapter
import app.databinding.ItemSearchPopWindowChildAdapterBinding
import app.detail.AreaBrandCheckListener

class BrandAdapter : BaseListAdapter() {

    /**
     * Public and mutable; getItemCount and binding read it directly, so its size decides the row
     * count.
     */
    @JvmField
    var brands = mutableListOf<ReplenishmentBrandBean>()

    override fun getItemCount(): Int {
        return  brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchPopWindowChildAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brand = brands[position]
        if (brands.isNotEmpty() && position in 0 until brands.size) {
            val viewHolder = holder as BrandViewHolder
            viewHolder.binding.label = brand.brandName
            // Detaching first keeps the listener left on a recycled view from firing when
            // isChecked is set for the new brand.
            viewHolder.binding.checkBox.setOnCheckedChangeListener(null)
            viewHolder.binding.checkBox.isChecked = brand.isCheck
            brand.let {
                viewHolder.binding.checkBox.setOnCheckedChangeListener(AreaBrandCheckListener(it, 3))
            }
        }
    }
    /**
     * Equal brand codes give equal ids; positions outside the list give -1, the value RecyclerView
     * uses for no id.
     */
    override fun getItemId(position: Int) = if(brands.size>0 &&position>=0&&position<brands.size){
        brands[position].brandCode.hashCode().toLong()
    }else{
        -1L
    }
}
