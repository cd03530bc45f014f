/*
 * Binds a list of product cards. Each card shows the name with its labels, an optional spec
 * summary, an optional shop row, strike and real prices, and a clickable main image. Each bind
 * sets visibility explicitly in every branch, so a recycled card does not keep the previous
 * product's state. Clicks are delegated to RowActionClickListener and MultiClickListener, which
 * receive this adapter, the position and the product. productClickListener is triggered from
 * outside the adapter, by ProductListCallback once adding to the cart completes.
 */
package app.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ItemGeneralProductBinding
import app.detail.MultiClickListener
import app.detail.RowActionClickListener
import kotlin.jvm.internal.Ref
import app.viewmodel.SearchCouponProductViewModel
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.ProductData

class ProductListAdapter : BaseListAdapter() {

    interface OnProductClickListener {
        fun onClick()
    }

    @JvmField
    var statParams: DetailStatParams = DetailStatParams()


    @JvmField
    var skuFilter = ""

    @JvmField
    var products: List<ProductData> = ArrayList()

    /**
     * Read by ProductListCallback when a cart add completes.
     */
    var productClickListener: OnProductClickListener? = null

    @JvmField
    var loader: SearchCouponProductViewModel? = null

    class ProductItemViewHolder(val binding: ItemGeneralProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the hash of skuCode as the id. A position outside the list, or a null skuCode,
        // yields -1, which is the value RecyclerView uses as NO_ID.
        return products.getOrNull(position)?.skuCode?.hashCode()?.toLong() ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemGeneralProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_general_product,
            parent,
            false)
        return ProductItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexed before the holder type check, so position must be within products.
        val product = products[position]
        if (holder is ProductItemViewHolder) {

            holder.binding.product = product

            // The price hint is always hidden in this adapter.
            holder.binding.priceHintText.visibility = View.GONE
            BindingAdapters.setSkuName(holder.binding.tvRecommendItem, product.skuName, product.skuLabelList)

            if (product.attrCount > 0) {
                // Each attribute is followed by "; ", so ["A", "B"] becomes "A; B; ".
                val attrContent = StringBuffer()
                product.attrList.forEach {
                    attrContent.append("$it; ")
                }
                /**
                 * 有规格 要显示 标题是 多少种规格， 副标题显示 规格列表
                 */
                if (product.attrCount > 1) {
                    // Only an attrCount above 1 shows the spec rows, and exactly 1 hides them just
                    // as 0 does. The count shown comes from attrCount, not from the size of
                    // attrList.
                    holder.binding.titleText.visibility = View.VISIBLE
                    holder.binding.subtitleText.visibility = View.VISIBLE
                    holder.binding.titleText.text = "${product.attrCount}种规格"
                    holder.binding.subtitleText.text = attrContent.toString()
                } else {
                    holder.binding.titleText.visibility = View.GONE
                    holder.binding.subtitleText.visibility = View.GONE
                }
            } else {
                holder.binding.titleText.visibility = View.GONE
                holder.binding.subtitleText.visibility = View.GONE
            }

            // The shop row appears only when shopCode is set, but the text it shows is shopName.
            if (!product.shopCode.isNullOrEmpty()) {
                holder.binding.stockText.text = product.shopName
                holder.binding.infoLayout.visibility = View.VISIBLE
                // The listener gets the product, this adapter, the position and the code 2.
                holder.binding.infoLayout.setOnClickListener(RowActionClickListener(Ref.ObjectRef<Any>().apply { element = product }, this, position, 2))
            } else {
                holder.binding.infoLayout.visibility = View.GONE
            }

            BindingAdapters.showStrikePrice(holder.binding.tvStrikePrice, product.discardPrice)
            BindingAdapters.setPriceWithFlags(holder.binding.tvRealPrice, product.price, true, true)
            // A null price switches to the no-price color and hides the main image; the strike and
            // real prices are bound first either way.
            if (product.price == null) {
                holder.binding.tvRealPrice.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.product_price_no_price_color))
                holder.binding.mainImage.visibility = View.GONE
            } else {
                holder.binding.tvRealPrice.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.product_price_color))
                holder.binding.mainImage.visibility = View.VISIBLE
            }

            // Attached even when the image is hidden because the price is null.
            holder.binding.mainImage.setOnClickListener(MultiClickListener(this,
                position, Ref.ObjectRef<Any>().apply { element = product }, 6))

            holder.binding.label.setDataLabelList(product.skuLabelList)
        }
    }

}
