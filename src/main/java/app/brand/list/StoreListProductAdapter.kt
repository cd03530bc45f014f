/*
 * Binds each product of one store to a price item layout by setting it on the data binding. The
 * products list is replaced as a whole, and the caller must then call notifyDataSetChanged, as
 * StoreListAdapter does on every bind.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemStoreListProductBinding as ProductPriceBinding
import com.melroto.mro.data.ProductData

internal class StoreListProductAdapter : BaseListAdapter() {
    var products = listOf<ProductData>()

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductViewHolder
        holder.binding.product = products[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductPriceBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding)
    }
}
