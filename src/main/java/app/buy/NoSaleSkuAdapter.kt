/*
 * Lists SKUs that cannot be sold, showing each one's quantity as "x" plus the number, and its
 * restriction reason. The whole item is also handed to the layout binding through setSku. The skus
 * list is replaced from outside, and the adapter keeps no other state.
 */
package app.buy

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.NoSaleSkuBinding
import com.melroto.mro.data.NoSaleSkuVO

class NoSaleSkuAdapter : BaseListAdapter() {
    var skus: List<NoSaleSkuVO> = ArrayList()

    override fun getItemCount(): Int {
        return skus.size
    }

    class NoSaleSkuViewHolder(val binding: NoSaleSkuBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Skips positions past the end while the list has items; with an empty list getItemCount
         * is zero, so no bind call arrives.
         */
        if(skus.isNotEmpty() && position > skus.size -1){
            return
        }
        /**
         * The cast holds because onCreateViewHolder only ever creates this holder type.
         */
        val holderValue = holder as NoSaleSkuViewHolder
        val sku = skus[position]

        holderValue.binding.setSku(sku)
        holderValue.binding.nameText.text = "x${sku.num}"
        holderValue.binding.label.text = "限购原因：${sku.invalidReason}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: NoSaleSkuBinding =
                NoSaleSkuBinding.inflate(inflater, parent, false)

        return NoSaleSkuViewHolder(itemBinding)
    }
}
