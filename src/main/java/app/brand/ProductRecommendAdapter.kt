/*
 * Binds `products` into rows that use one of two layouts, chosen by `useProductLayout` when the
 * holders are created. Binding fills each row from `products[position]`, shows or hides the spec
 * summary, shop entry and price action, and attaches listeners that receive this adapter, the
 * position and the item wrapped in a `Ref.ObjectRef` with an integer code. The stat and sort
 * fields are read by `SkuSpecCallback` to report quick add-to-cart events. `inShopSearch` is set
 * once the adapter is attached inside `ShopSearchActivity`, and from then on the shop entry stays
 * hidden in both layouts.
 */
package app.brand

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.ListClickListener
import app.category2.MultiClickListener
import app.databinding.ProductBinding
import app.databinding.ItemOnlySortProductBinding as ProductItemBinding
import com.melroto.mro.app.detail.DetailStatParams
import app.detail.RowActionClickListener
import com.melroto.mro.app.detail.ShopSearchActivity
import app.viewmodel.SearchViewModel
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.ProductData
import kotlin.jvm.internal.Ref

/**
 * 商品列表
 */
class ProductRecommendAdapter(): BaseListAdapter() {
    /**
     * Only ever set to true, in `onAttachedToRecyclerView`; nothing in this adapter resets it.
     */
    var inShopSearch : Boolean = false
    @JvmField
    var statPageId : String? = null
    @JvmField
    var statPageName : String? = null
    @JvmField
    var statTracker : SearchViewModel? = null
    /**
     * Read only in `onCreateViewHolder`, so it should be set before any rows are created.
     */
    var useProductLayout : Boolean = true
    var products : MutableList<ProductData> = mutableListOf()
    var statParams: DetailStatParams = DetailStatParams()
    set(m){
        field = m
    }
    /**
     * `SkuSpecCallback` uses this to pick its analytics branch: 1 for the search page, 2 for the
     * category product page, and 4 for reporting `sortValue`.
     */
    @JvmField
    var sortType: Int = 1
    @JvmField
    var sortValue:String = ""
    /**
     * Sent as the sort label in the analytics event when `sortType` is 2.
     */
    @JvmField
    var sortLabel:String = "默认排序"
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Checks the concrete class of the RecyclerView's context, so the flag is set only when
        // the list sits directly in that activity.
        if (recyclerView.context is ShopSearchActivity) {
            inShopSearch = true
        }
    }
    /**创建 viewholder*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (useProductLayout) {
            ProductItemHolder(
                ProductItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        } else {
            SkuItemHolder(
                ProductBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The ID is the hash of `skuCode`, or -1 when the position is out of range or `skuCode` is
     * null; two SKUs with colliding string hashes would share an ID.
     */
    override fun getItemId(position: Int): Long {
        val data = products.getOrNull(position)
        if (data != null) {
            val skuCode = data.skuCode
            if (skuCode != null) {
                return skuCode.hashCode().toLong()
            }
        }
        return -1
    }

    /**
     * 绑定 viewholder 的数据
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = products[position]
        if (holder is ProductItemHolder) {
            holder.binding.product = item
            val name = holder.binding.tvRecommendItem
            BindingAdapters.setSkuName(name, item.skuName, item.skuLabelList)
            // The spec summary appears only when `attrCount` is above 1. For example, a count of 3
            // with attributes a, b and c shows "3种规格" and "a; b; c; ". A count of 1 or 0 hides
            // both views.
            if (item.attrCount > 0) {
                val attrStr = StringBuffer()
                for (attr in item.attrList) {
                    attrStr.append(attr + "; ")
                }
                if (item.attrCount > 1) {
                    holder.binding.nameView.setVisibility(View.VISIBLE)
                    holder.binding.codeView.setVisibility(View.VISIBLE)
                    holder.binding.nameView.setText(item.attrCount.toString() + "种规格")
                    holder.binding.codeView.setText(attrStr.toString())
                } else {
                    holder.binding.nameView.setVisibility(View.GONE)
                    holder.binding.codeView.setVisibility(View.GONE)
                }
            } else {
                holder.binding.nameView.setVisibility(View.GONE)
                holder.binding.codeView.setVisibility(View.GONE)
            }
            val shopCode = item.shopCode
            // The shop entry is hidden when `shopCode` is null or empty or when inside shop
            // search; otherwise it shows `shopName` and reports taps with code 8.
            if (shopCode == null || shopCode.length == 0 || inShopSearch) {
                holder.binding.rootLayout.setVisibility(View.GONE)
            } else {
                holder.binding.discountView.setText(item.shopName)
                holder.binding.rootLayout.setVisibility(View.VISIBLE)
                holder.binding.rootLayout.setOnClickListener(
                    ListClickListener(
                        this,
                        position,
                        Ref.ObjectRef<Any>().apply { element = item },
                        8
                    )
                )
            }
            val discard = holder.binding.tvStrikePrice
            BindingAdapters.setPriceVisibility(
                discard,
                item.discardPrice
            )
            val price = holder.binding.tvRealPrice
            BindingAdapters.setPriceWithFlags(price, item.price, true, true)
            // A null price turns the price text grey and hides `thumbnailView`, but the click
            // listener with code 3 is still attached below.
            if (item.price == null) {
                holder.binding.tvRealPrice.setTextColor(BaseApplication.getInstance().getResources()
                    .getColor(R.color.text_color_999))
                holder.binding.thumbnailView.setVisibility(View.GONE)
            } else {
                holder.binding.tvRealPrice.setTextColor(BaseApplication.getInstance().getResources()
                    .getColor(R.color.price_text))
                holder.binding.thumbnailView.setVisibility(View.VISIBLE)
            }
            holder.binding.thumbnailView.setOnClickListener(
                RowActionClickListener(
                    Ref.ObjectRef<Any>().apply { element = item },
                    this,
                    position, 3
                )
            )
            holder.binding.labelView.setDataLabelList(item.skuLabelList)
        } else if (holder is SkuItemHolder) {
            holder.binding.setItem(item)
            val shopCode = item.shopCode
            // The same shop-entry rule as the product layout, but the tap goes through
            // `MultiClickListener` with code 9.
            if (shopCode == null || shopCode.length == 0 || inShopSearch) {
                holder.binding.container.setVisibility(View.GONE)
            } else {
                holder.binding.description.setText(item.shopName)
                holder.binding.container.setVisibility(View.VISIBLE)
                holder.binding.container.setOnClickListener(
                    MultiClickListener(
                        Ref.ObjectRef<Any>().apply { element = item },
                        this, 9
                    )
                )
            }
            holder.binding.label.setDataLabelList(item.skuLabelList)
        }
    }

    internal class ProductItemHolder(val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal class SkuItemHolder(val binding: ProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}

// The product row's views under the names this adapter reads.
private val ProductItemBinding.tvRecommendItem get() = originalPriceView
private val ProductItemBinding.tvStrikePrice get() = strikePriceView
private val ProductItemBinding.tvRealPrice get() = priceView
