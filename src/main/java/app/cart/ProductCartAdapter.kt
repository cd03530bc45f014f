package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ProductItemBinding
import app.detail.MultiClickListener
import app.home.main.AnalyticsTracker
import com.melroto.mro.R
import com.melroto.mro.data.ProductData

class ProductCartAdapter : BaseListAdapter() {

    var products: List<ProductData> = emptyList()
    var listener: ShoppingCartViewModel? = null

    override fun getItemCount() = products.size

    /**
     * The id is the hash of skuCode, so entries that share a skuCode also share an id, and
     * different codes can collide.
     */
    override fun getItemId(position: Int) = products[position].skuCode.hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProductItemBinding>(
            LayoutInflater.from(parent.context), R.layout.product_item, parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        if (holder is ProductViewHolder) {
            val product = products[position]
            val filter = listener
            holder.binding.apply {
                this.product = product
                this.searchFilter = filter
                BindingAdapters.setSkuName(tvName, product.skuName, product.skuLabelList)
            }
            holder.binding.badge.setOnClickListener(MultiClickListener {
                // The listener may pass a null view, so only clicks whose view id is the badge are
                // handled.
                if (it?.id == R.id.badge) {
                    // Uses the position captured at bind time, made 1-based, so position 0 is
                    // reported as "1".
                    val s = (position + 1).toString()
                    // A null dsp falls back to 0 before serializable is called.
                    val dsp = product.dsp ?: 0
                    dsp.serializable(product.skuCode, s, products.size, "坑位2个商品下面")
                    val rung = product.rung
                    // Label tracking is skipped only when rung is exactly 1. A null or any other
                    // value still tracks.
                    if (rung != 1) {
                        AnalyticsTracker.trackLabels(
                            AnalyticsConstants.CART_MANAGE,
                            AnalyticsConstants.RECOMMEND,
                            "推荐的商品",
                            "$s-秒杀-${product.recTagCode}",
                            AnalyticsConstants.CART,
                            product.skuCode,
                            AnalyticsConstants.ADS,
                            product.deliveryLabel?.label,
                            product.eventName,
                            "购物车为你推荐"
                        )
                    }

                }
            })
            holder.binding.label.setDataLabelList(product.skuLabelList)
        }
    }

    class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
