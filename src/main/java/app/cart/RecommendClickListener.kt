/*
 * Handles taps in the cart's recommended-product grid. It finds the product at the tapped
 * position, opens its detail page with recommendation stats, and records the click against the
 * cart page id.
 */
package app.cart

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import app.home.main.AnalyticsTracker
import kotlin.jvm.internal.Ref

/**
 * Reads the adapter through an ObjectRef at click time, so it sees the adapter that was assigned
 * after this listener was built.
 */
class RecommendClickListener(private val adapterRef: Ref.ObjectRef<ProductCartAdapter>) :
    BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Out-of-range positions yield null and the tap is ignored. Positions are sent 1-based, so
        // a tap on position 0 is reported as location 1.
        adapterRef.element.products.getOrNull(position)?.also {
            val statInfo = DetailStatParams(
                element_content = "为你推荐",
                recommend_product_type = it.recTagCode,
                product_location_id = position + 1,
            )
            DetailActivity.start(view.context, it.skuCode, statInfo)
            AnalyticsTracker.instance.trackClientModuleClick(
                "购物车为你推荐",
                it.skuName,
                position = position + 1,
                pageId = CartFragment.pageStamp,
                skuCode = it.skuCode,
                contentType = "商品",
                recommendId = it.recTagCode
            )
        }
    }

}
