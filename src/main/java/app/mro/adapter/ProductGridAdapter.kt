/*
 * Three-column product grid for recommendation sections. Replacing products redraws the grid. A
 * card tap logs an analytics click labelled by recommendType and opens DetailActivity with stat
 * params. When showAction is set, the product image adds one unit to the cart, and
 * DetailPageCallback refreshes the detail page's cart count afterwards.
 */
package app.mro.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.ads.ShopCarUtils
import app.base.BaseListAdapter
import app.databinding.ProductGridItemBinding
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.data.ProductData

class ProductGridAdapter : BaseListAdapter() {

    var showAction: Boolean = false
    /**
     * Each assignment calls notifyDataSetChanged, so callers only need to assign a new list.
     */
    var products = emptyList<ProductData>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    // 推荐类型
    var recommendType: Int = -1
    /**
     * Only ever set to an empty string in init, and not read anywhere in this adapter.
     */
    var pageSource: String

    init {
        itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The 1-based module position sent to analytics is position + 1. The 0-based
                // position goes into DetailStatParams.
                val product = products[position]
                val source = when(recommendType) {
                    0 -> "配件推荐"
                    1 -> "相似推荐"
                    else -> "店铺热销"
                }
                val detailStatParams = DetailStatParams(product_location_id = position, element_content = source,
                    recommend_product_type = product.recTagCode)
                val pageName = when(recommendType) {
                    0 -> "商详页配件推荐"
                    1 -> "商详页相似推荐"
                    else -> "商详页店铺热销推荐"
                }
                // 埋点
                AnalyticsTracker
                    .trackClientModuleClick(pageName, product.skuName,
                        positionModule = position + 1,
                        pageName = DetailActivity.pageTitle,
                        itemID = product.skuCode, itemName = "商品",
                        algoId = product.recTagCode)
                DetailActivity.start(view.context, product.skuCode, detailStatParams)
            }
        }
        pageSource = ""
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ProductGridViewHolder) return
        val product = products[position]
        holder.binding.tvDetail.apply {
            val skuName = product.skuName
            var specialOffer = false
            // A single SUBSIDY_THEME label anywhere in the list is enough. A null label list means
            // no icon.
            product.skuLabelList?.forEach {
                if (it.labelType == "SUBSIDY_THEME") {
                    specialOffer = true
                }
            }
            if (specialOffer) {
                // Two leading spaces: the ImageSpan replaces the first character with the icon,
                // and the second leaves a gap before the name.
                val spannable = SpannableString("  $skuName")
                val image = ImageSpan(context, R.drawable.icon_to_invest)
                spannable.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            } else {
                text = skuName
            }
        }
        holder.binding.product = product
        // The image is hidden unless showAction is true, so add-to-cart is reachable only then.
        holder.binding.productImage.visibility = if (showAction) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.binding.productImage.setOnClickListener {
            // Adds quantity 1 of this SKU. The callback updates the cart count only when the
            // context is a DetailActivity.
            ShopCarUtils.addShoppingCart(
                holder.binding.root.context,
                product.skuCode,
                1,
                false,
                DetailPageCallback(holder)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductGridViewHolder(binding)
    }

    class ProductGridViewHolder(val binding: ProductGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // 每行三个
            val width = (DensityUtil.screenWidth() - DensityUtil.dp(54)) / 3
            binding.clParent.updateLayoutParams {
                this.width = width
            }
        }
    }

}
