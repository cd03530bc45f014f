/*
 * Handles the confirm button of the freight "go add items" dialog. It first records a module click
 * with the shop name and the holder's page stamp. It then opens the coupon product search from
 * shipping, using the current delivery region codes and the item's freight template code.
 */
package app.cart

import android.content.Context
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.data.ShoppingCartItemInfo

/**
 * 运费去凑单的确认回调：先打点，再用当前收货地址和运费模板跳转凑单商品搜索页。
 */
internal class FreightCouponAction(
    private val item: ShoppingCartItemInfo,
    private val holder: CartAdapter.CartItemViewHolder,
    private val viewModel: ShoppingCartViewModel?,
) : MessageDialog.Callback {
    override fun onConfirm() {
        AnalyticsTracker.instance.trackClientModuleClick(
            modelType = "运费去凑单",
            moduleName = item.shopName,
            pageId = holder.pageStamp
        )
        val launcher = SearchCouponProductActivity.Launcher
        val context: Context = holder.binding.root.context
        // A missing view model, address or code becomes an empty string, so the search page still
        // opens, just without that region or template.
        launcher.startFromShipping(
            context,
            viewModel?.address?.receiverStateCode ?: "",
            viewModel?.address?.receiverCityCode ?: "",
            viewModel?.address?.receiverDistrictCode ?: "",
            item.freightTemplateCode ?: ""
        )
    }
}
