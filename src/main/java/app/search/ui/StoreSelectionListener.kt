package app.search.ui

import app.brand.list.StoreListAdapter
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.StoreListBean

/**
 * Both kinds of click end in trackStoreClick. A store click passes null for the product and opens
 * that shop, as the store lists of PopShopListFragment do; the adapter opens a tapped product.
 */
class StoreSelectionListener(private val owner: StoreListFragment) :
    StoreListAdapter.StoreClickListener {
    override fun onStoreClick(bean: StoreListBean) {
        owner.trackStoreClick(bean, null)
        ShopActivity.start(owner.context, bean.shopCode)
    }

    override fun onProductClick(storeListBean: StoreListBean, productData: ProductData) {
        owner.trackStoreClick(storeListBean, productData)
    }
}
