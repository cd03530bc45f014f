/*
 * Draws each ProductData in products as a product card using a single layout. onBindViewHolder
 * reads showBadge, showShopName and imageSize on every bind, so changing them affects only rows
 * bound afterwards. trackPageName, trackPageId and statParams are not read here;
 * SearchQuickAddListener reads them when it reports an add-to-cart.
 */
package app.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.ListClickListener
import app.databinding.ItemGeneralProductBinding
import app.listener.ViewClickListener
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.widget.PriceStrikeThroughTextView
import com.melroto.mro.base.widget.PriceTextView
import com.melroto.mro.data.ProductData

/**
 * 搜索推荐适配器
 */
class SearchProductAdapter : BaseListAdapter() {
    var showBadge = false
    /**
     * Sent as input_type in SearchQuickAddListener's add-to-cart report.
     */
    @JvmField
    var trackPageName: String? = null
    /**
     * Sent as search_keyword in that same report.
     */
    @JvmField
    var trackPageId: String? = null
    var products: MutableList<ProductData> = ArrayList()
    /**
     * Statistics parameters shared with SearchQuickAddListener for the add-to-cart report and the
     * deal-data record.
     */
    var statParams = DetailStatParams()
    /**
     * When true, rows show the shop name in infoLayout and make it clickable.
     */
    var showShopName = false

    // 图片宽高，大于 0 时生效
    var imageSize: Int = 0

    /**
     * Stable id from skuCode's hash, or -1 when skuCode is missing or the position is out of
     * range.
     */
    override fun getItemId(position: Int): Long {
        val product: ProductData? = products.getOrNull(position)
        val skuCode = product?.skuCode
        if (skuCode != null) {
            return skuCode.hashCode().toLong()
        }
        return -1L
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.context is ShopSearchActivity) {
        } else if (recyclerView.context is ShopActivity) {
        }
    }

    /**
     * Every row uses item_general_product, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemGeneralProductBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_general_product, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        if (holder is ProductViewHolder) {
            // imageSize is applied to badgeImage's layout params as both width and height. With 0
            // or less, the layout's own size is kept.
            if (imageSize > 0) {
                val mainImage: View = holder.binding.badgeImage
                // 调整大小
                val layoutParams = mainImage.layoutParams
                layoutParams.height = imageSize
                layoutParams.width = imageSize
            }
            val product: ProductData = product
            val showBadge = showBadge
            val showShop = showShopName
            val tvRecommendItem: TextView = holder.binding.tvRecommendItem
            BindingAdapters.setSkuName(tvRecommendItem, product.skuName, product.skuLabelList)
            holder.binding.product = product
            // A buyTimes above 0 shows a purchase count, so 3 gives "已购3次"; otherwise the hint is
            // hidden.
            if (product.buyTimes > 0) {
                holder.binding.priceHintText.visibility = View.VISIBLE
                holder.binding.priceHintText.text = "已购" + product.buyTimes + "次"
            } else {
                holder.binding.priceHintText.visibility = View.GONE
            }
            // The shop line puts shopName in stockText and gets a ViewClickListener with this
            // product and code 5.
            if (showShop) {
                holder.binding.infoLayout.visibility = View.VISIBLE
                holder.binding.stockText.text = product.shopName
                holder.binding.infoLayout.setOnClickListener(ViewClickListener(product, 5))
            } else {
                holder.binding.infoLayout.visibility = View.GONE
            }
            if (showBadge) {
                holder.binding.topDivider.visibility = View.VISIBLE
            }
            // Same spec rule as in MixedProductAdapter: an attrCount above 1 shows "N种规格" in
            // titleText. subtitleText then holds the attributes joined, each followed by "; ".
            if (product.attrCount > 0) {
                val sb = StringBuffer()
                for (attr: String? in product.attrList) {
                    sb.append(attr + "; ")
                }

                if (product.attrCount > 1) {
                    holder.binding.titleText.visibility = View.VISIBLE
                    holder.binding.subtitleText.visibility = View.VISIBLE
                    holder.binding.titleText.text = product.attrCount.toString() + "种规格"
                    holder.binding.subtitleText.text = sb.toString()
                } else {
                    holder.binding.titleText.visibility = View.GONE
                    holder.binding.subtitleText.visibility = View.GONE
                }
            } else {
                holder.binding.titleText.visibility = View.GONE
                holder.binding.subtitleText.visibility = View.GONE
            }
            val tvStrikePrice: PriceStrikeThroughTextView = holder.binding.tvStrikePrice
            BindingAdapters.showStrikePrice(
                tvStrikePrice,
                product.discardPrice
            )
            val tvRealPrice: PriceTextView = holder.binding.tvRealPrice
            BindingAdapters.setPriceWithFlags(tvRealPrice, product.price, true, true)
            // A null price greys the price text and hides mainImage, which also hides the
            // ListClickListener target set below.
            if (product.price == null) {
                holder.binding.tvRealPrice.setTextColor(
                    BaseApplication.getInstance().resources.getColor(R.color.text_999999)
                )
                holder.binding.mainImage.visibility = View.GONE
            } else {
                holder.binding.tvRealPrice.setTextColor(
                    BaseApplication.getInstance().resources.getColor(R.color.text_2A4671)
                )
                holder.binding.mainImage.visibility = View.VISIBLE
            }
            holder.binding.mainImage.setOnClickListener(ListClickListener(product, position, this, 6))
            holder.binding.label.setDataLabelList(product.skuLabelList)
        }
    }

    class ProductViewHolder(val binding: ItemGeneralProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val typeCode: Int = 0
        }
    }
}
