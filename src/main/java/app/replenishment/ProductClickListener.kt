/*
 * Handles a tap on a product row by logging a module click for analytics and then opening the
 * detail screen for that product's SKU code.
 */
package app.replenishment

import android.view.View
import app.base.BaseListAdapter
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.detail.DetailActivity

/**
 * 商品点击监听
 */
class ProductClickListener(private val fragment: ReplenishmentFragment) : BaseListAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // position indexes the adapter's product list. Analytics gets it 1-based, so the first row
        // is sent as 1.
        val product = fragment.adapter.products[position]
        // 事件追踪
        AnalyticsTracker.trackClientModuleClick(
            sourceModule = "补货商品列表",
            componentName = product.skuName,
            positionNo = position + 1,
            pageID = fragment.pageId,
            ctxID = product.skuCode,
            groundType = "商品",
        )
        // 跳转详情
        DetailActivity.start(view.context, product.skuCode)
    }
}
