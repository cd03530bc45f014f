/*
 * Lists stores, each row containing a nested list of that store's products shown by its own
 * StoreListProductAdapter. The nested adapter is created once per row holder and refilled on every
 * bind. All nested lists share one recycled view pool and one item decoration. A product tap
 * notifies storeClickListener, updates statParams, opens the detail screen and sends an analytics
 * click. A tap on the row body only notifies storeClickListener.
 */
package app.brand.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.databinding.StoreListBinding
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import app.dispatch.DividerDecoration
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.main.PopShopListActivity
import com.melroto.mro.app.search.SearchActivity
import app.ui.DensityUtil
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.StoreListBean

class StoreListAdapter : BaseListAdapter() {
    @JvmField
    var stores = mutableListOf<StoreListBean>()
    @JvmField
    var storeClickListener: StoreClickListener? = null
    @JvmField
    var isPopShopList = false
    /**
     * One object shared by every row and changed in place on product taps when
     * shop_element_content is set. After a tap, it keeps that tap's positions until the next one.
     */
    @JvmField
    var statParams = DetailStatParams()

    interface StoreClickListener {
        fun onProductClick(store: StoreListBean, product: ProductData)
        fun onStoreClick(store: StoreListBean)
    }

    /**
     * Shared by all nested product lists, so product views that leave one store row can be reused
     * in another.
     */
    val sharedViewPool = RecyclerView.RecycledViewPool()

    // When false, the store's own position is reported as shop_location_id.
    var relativeIndex = true

    companion object {
        /**
         * Lives in the companion, so every adapter instance and every nested list use the same
         * decoration. Its first argument is the screen width minus 50dp and 300dp, halved. For
         * example, a 1080px screen at 3x density gives (1080 - 150 - 900) / 2 = 15px.
         */
        var itemDecoration = DividerDecoration((DensityUtil.screenWidth() - DensityUtil.dp(50) - DensityUtil.dp(300)) / 2, Color.parseColor("#ffffff"), 1)
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder as StoreViewHolder
        val store = stores[position]
        holder.binding.storeList = store
        // A store without products empties the nested list, which may still hold the products of the
        // store this recycled row showed before.
        val adapter = holder.binding.listView.adapter as StoreListProductAdapter
        adapter.products = store.skuResultDtos.orEmpty()
        adapter.notifyDataSetChanged()
        // A new listener is created on each bind so it captures this row's store and its position
        // at bind time.
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, productPosition: Int) {
                val product = store.skuResultDtos!!.get(productPosition)
                if (storeClickListener != null) {
                    storeClickListener!!.onProductClick(store, product)
                }
                if (statParams.shop_element_content.isNotEmpty()) {
                    statParams.element_content = statParams.shop_element_content
                    // Positions are reported 1-based. With relativeIndex true, the shop position
                    // is reported as 0. For example, the third product of the second store gives
                    // product_location_id 3, and shop_location_id 2 when relativeIndex is false.
                    statParams.product_location_id = productPosition + 1
                    statParams.shop_location_id = if (!relativeIndex) (position + 1) else 0
                }
                // Opens on every product tap, whether or not storeClickListener is set.
                DetailActivity.start(view.context, product.skuCode, statParams)
                // Both branches send the same fields except the element content and the page
                // title. The title comes from the pop-shop list page or from the search page's
                // source.
                if(isPopShopList){
                    AnalyticsTracker.trackClientModuleClick(
                        elementContent = "精选商家落地页商品展示列表",
                        shopName = store.shopName,
                        shopLocationId = position + 1,
                        pageTitle = PopShopListActivity.pageTitle,
                        productSkuName = product.skuCode,
                        productAttrType = "商品"
                    )
                }else{
                    AnalyticsTracker.trackClientModuleClick(
                        elementContent = "店铺搜索结果列表",
                        shopName = store.shopName,
                        shopLocationId = position + 1,
                        pageTitle = SearchActivity.sourcePage,
                        productSkuName = product.skuCode,
                        productAttrType = "商品"
                    )
                }
            }
        }
        holder.binding.rootLayout.setOnClickListener {
            storeClickListener?.onStoreClick(store)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StoreListBinding.inflate(inflater, parent, false)
        val result = StoreViewHolder(binding)
        val adapter = StoreListProductAdapter()
        // Done at creation rather than at bind, because adding the decoration on every bind would
        // stack copies on a reused list.
        binding.listView.addItemDecoration(itemDecoration)
        binding.listView.setRecycledViewPool(sharedViewPool)
        // The nested adapter stays with this holder for its whole life. onBindViewHolder casts
        // listView.adapter back to StoreListProductAdapter and only replaces its data.
        binding.listView.adapter = adapter
        return result
    }

    override fun getEmptyIconRes(): Int = R.drawable.no_shop

    override fun getEmptyTextRes(): Int = R.string.empty_shop
}
