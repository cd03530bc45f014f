/*
 * Plain product list: each row binds a ProductData to its layout through data binding, and a tap
 * opens DetailActivity with the SKU code only. Unlike the grid adapter, it sends no stat params or
 * analytics.
 */
package app.mro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ProductItemBinding
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.data.ProductData

class ProductListAdapter : BaseListAdapter() {

    init {
        itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Uses the overload without DetailStatParams.
                val product = products[position]
                DetailActivity.start(view.context, product.skuCode)
            }
        }
    }

    /**
     * Assigning a new list doesn't notify the adapter. The caller must call a notify method after
     * replacing it.
     */
    @JvmField
    var products = emptyList<ProductData>()

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ProductViewHolder) {
            return
        }
        val product = products[position]
        holder.binding.product = product
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    class ProductViewHolder(val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
