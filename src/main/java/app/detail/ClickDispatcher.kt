/*
 * Routes clicks from several screens through one listener. clickType picks a branch and decides
 * how target, payload and extra are cast, so callers must pass the matching types. The branches
 * open the discount dialog, follow a hot-goods redirect, toggle a coupon's rules, open the message
 * centre or login, open a shop or shipping search, or lower a cart quantity. Every branch ends by
 * reporting the click to the auto-track helper.
 */
package app.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import account2.AccountUtil
import app.address.checkbox.CouponAdapter
import app.ads.RedirectRouter
import app.base.BaseViewModel
import app.cart.CartAdapter
import app.cart.ShoppingCartViewModel
import app.cart.ShoppingGoodsAdapter
import app.home.main.AnalyticsTracker
import app.home.main.HotBannerAdapter
import com.melroto.mro.app.home.main.HotBannerInfo
import com.melroto.mro.app.home.main.HotGoodsInfo
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.home.mine.message.MessageCenterActivity
import com.melroto.mro.app.home.mine.message.MessageTipView
import app.network.util.isRapidClick
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.data.CartInfo
import com.melroto.mro.data.CouponInfo
import com.melroto.mro.data.GoodDetailCouponListResult
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.ShoppingCartItemInfo
import com.melroto.mro.app.detail.ShopActivity
import kotlinx.coroutines.runBlocking

class ClickDispatcher(
    private val target: Any,
    private val payload: Any?,
    private val extra: Any?,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val holder = target as GoodsDetailAdapter.TopViewHolder
                val detail = payload as GoodsDetail
                val liveData = extra as MutableLiveData<GoodDetailCouponListResult>
                // The clicked view's context must be a FragmentActivity, because the dialog is
                // shown from it along with the detail's two activity lists and the coupon
                // LiveData.
                holder.showDiscountDialog(
                    view.context as FragmentActivity,
                    detail.skuActivityList,
                    detail.skuDetailActivityList,
                    liveData
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            1 -> {
                val info = target as HotGoodsInfo
                val adapter = payload as HotBannerAdapter
                val banner = extra as HotBannerInfo
                val route = info.appRedirectValue
                // An empty route or a rapid repeat click skips navigation. The banner click is
                // still tracked below, with an empty title when the title is null.
                if (!route.isNullOrEmpty() && !isRapidClick()) {
                    RedirectRouter.processSchemeUrl(
                        view.context,
                        info.appRedirectValue
                    )
                }
                adapter.trackBannerClick(banner, info.title ?: "")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            2 -> {
                val coupon = target as CouponInfo
                val adapter = payload as CouponAdapter
                val holder = extra as CouponAdapter.CouponViewHolder
                // The new state is stored on the coupon first, so the adapter and any later rebind
                // see the same open or closed value.
                coupon.ruleIsOpen = !coupon.ruleIsOpen
                adapter.setRuleOpen(holder, coupon.ruleIsOpen)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            3 -> {
                val pageType = target as MessageTipView.TipPageType
                val referer = payload as String
                val tipView = extra as MessageTipView
                // The module title depends only on whether the tip is on the home page, and the
                // referer string becomes the page id.
                val title = if (pageType == MessageTipView.TipPageType.HOME) "首页消息小铃铛" else "个人中心页消息小铃铛"
                AnalyticsTracker.trackClientModuleClick(
                    title,
                    title,
                    pageId = referer
                )
                val context = tipView.context
                // Fall back to the stored token when the live value is not loaded yet
                val tokenLiveData = BaseViewModel.loginToken
                val token = if (tokenLiveData.value != null) {
                    tokenLiveData.value ?: ""
                } else {
                    AccountUtil.token
                }
                // A non-null but empty live value counts as logged out without reading the stored
                // token. Only a null live value falls back to it.
                val isLoggedIn = !TextUtils.isEmpty(token)
                // Login opens from the tip view's context and is skipped if that context is null.
                // The message centre opens from the clicked view's context.
                if (!isLoggedIn && context != null) {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
                if (isLoggedIn) {
                    view.context.startActivity(
                        Intent(
                            view.context,
                            MessageCenterActivity::class.java
                        )
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            4 -> {
                val item = target as ShoppingCartItemInfo
                val holder = payload as CartAdapter.CartItemViewHolder
                val viewModel = extra as ShoppingCartViewModel?
                if (item.shopCode.isNullOrEmpty()) {
                    val context = holder.binding.root.context
                    val stateCode = viewModel?.address?.receiverStateCode ?: ""
                    val cityCode = viewModel?.address?.receiverCityCode ?: ""
                    val districtCode = viewModel?.address?.receiverDistrictCode ?: ""
                    val freightCode = item.freightTemplateCode
                    SearchCouponProductActivity.startFromShipping(
                        context,
                        stateCode,
                        cityCode,
                        districtCode,
                        freightCode ?: ""
                    )
                } else {
                    ShopActivity.start(view?.context, item.shopCode)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            else -> {
                val cartInfo = target as CartInfo
                val viewModel = payload as ShoppingCartViewModel?
                val holder = extra as ShoppingGoodsAdapter.ViewHolder
                // Saved before any change, so modifyNum receives both the old and the new
                // quantity.
                val originalNum = cartInfo.num
                val minOrderQty =
                    if (TextUtils.isEmpty(cartInfo.salesMinOrderQty)) 0f
                    else cartInfo.salesMinOrderQty.toFloat()
                val minIncrement =
                    if (TextUtils.isEmpty(cartInfo.salesMinIncrement)) 0f
                    else cartInfo.salesMinIncrement.toFloat()
                // Steps down by the minimum increment without going below the minimum order
                // quantity, and an empty field counts as 0. Example: with minimum 2 and increment
                // 3, num 10 becomes 7, num 4 becomes 2 because 1 is below the minimum, and num 2
                // is left alone. With increment 0 the number does not change.
                if (cartInfo.num > minOrderQty) {
                    cartInfo.num = if (cartInfo.num - minIncrement >= minOrderQty) {
                        (cartInfo.num - minIncrement).toInt()
                    } else {
                        minOrderQty.toInt()
                    }
                }
                // The cap runs even when no decrement happened, so any quantity above the sales
                // maximum is pulled down to it.
                if (cartInfo.num > cartInfo.getMaxSalesNumber()) {
                    cartInfo.num = cartInfo.getMaxSalesNumber()
                }
                // A null view model skips the update. The whole list is still redrawn through the
                // row's parent RecyclerView adapter, unless the parent is some other type.
                viewModel?.modifyNum(cartInfo.skuCode, cartInfo, originalNum, "减")
                (holder.binding.root.getParent() as? RecyclerView)?.adapter?.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
