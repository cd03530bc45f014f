/*
 * Routes taps from four screens through one click listener: kind picks a branch that casts first,
 * second and third to that screen's objects and acts on them. Kind 0 opens the goods discount
 * dialog. Kind 1 follows a hot-goods redirect and tracks the banner click. Kind 2 explains the
 * cart freight rules, kind 3 raises a cart quantity, and any other kind lowers a refund item's
 * apply count. The caller must pass objects of the types the chosen branch casts to, or the cast
 * throws. Every click that gets through its branch is then reported to SensorsDataAutoTrackHelper.
 */
package app.detail

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.melroto.mro.R
import account.ClickDispatcher
import app.ads.RedirectRouter
import app.cart.CartAdapter
import app.cart.FreightCouponAction
import app.cart.MessageDialog
import app.cart.ShoppingCartViewModel
import app.cart.ShoppingGoodsAdapter
import app.home.main.DialogDismissListener
import app.home.main.HotBannerAdapter
import com.melroto.mro.app.home.main.HotBannerInfo
import com.melroto.mro.app.home.main.HotGoodsInfo
import app.home.shell.DialogButtonListener
import app.refund.RefundDetailAdapter
import app.refund.RefundDetailViewModel
import app.ui.ToastUtils
import app.network.util.isRapidClick
import com.melroto.mro.data.CartInfo
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.RefundDetailInfo
import com.melroto.mro.data.ShoppingCartItemInfo

/**
 * The three slots are untyped so that one class can carry different arguments; what each holds
 * depends on kind, as cast in each branch.
 */
class CartItemClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    // kind selects which of the click handlers below runs
    override fun onClick(view: View) {
        // Any kind other than 0 to 3 takes the last branch and is handled as a refund-detail
        // decrement.
        when (kind) {
            0 -> {
                val holder = first as GoodsDetailAdapter.TopViewHolder
                val detail = second as GoodsDetail
                val livedata = third as MutableLiveData<com.melroto.mro.data.GoodDetailCouponListResult>
                holder.showDiscountDialog(
                    view.context as FragmentActivity,
                    detail.skuActivityList,
                    detail.skuDetailActivityList,
                    livedata
                )
            }

            1 -> {
                val goodsInfo = first as HotGoodsInfo
                val bannerAdapter = second as HotBannerAdapter
                val bannerInfo = third as HotBannerInfo
                // The redirect is skipped for an empty value or a rapid repeat tap, but the banner
                // click is tracked either way, with a null title sent as an empty string.
                if (!goodsInfo.appRedirectValue
                        .isNullOrEmpty()
                    && !isRapidClick()
                ) {
                    RedirectRouter.processSchemeUrl(
                        view.context,
                        goodsInfo.appRedirectValue
                    )
                }
                bannerAdapter.trackBannerClick(
                    bannerInfo,
                    goodsInfo.title ?: ""
                )
            }

            //店铺运费优惠介绍
            2 -> {
                val productInfoItem = first as ShoppingCartItemInfo
                val itemViewHolder = second as CartAdapter.CartItemViewHolder
                val cartViewModel = third as ShoppingCartViewModel?
                //判断运费是否有优惠活动
                if (productInfoItem.canMakeUp == true) {
                    MessageDialog(view.context, FreightCouponAction(productInfoItem, itemViewHolder, cartViewModel))
                        .apply {
                            setTitleText("运费规则说明")
                            setMessageText(productInfoItem.description)
                            binding?.positiveText?.setOnClickListener(ClickDispatcher(this, 8))
                            binding?.positiveText?.visibility = View.VISIBLE
                            binding?.priceInfo?.text = "运费与收货地址相关，最终运费以订单结算页为准"
                            binding?.priceInfo?.visibility = View.VISIBLE
                            setPositiveButtonText(
                                "确定",
                                DialogButtonListener.DISMISS_IF_PRESENT_TRACKED
                            )
                            show()
                        }
                } else {
                    MessageDialog(view.context, null).apply {
                        setTitleText("运费规则说明")
                        setMessageText(productInfoItem.description)
                        setPositiveButtonText(
                            "确认",
                            DialogDismissListener.NO_OP
                        )
                        show()
                    }
                }
            }
            // 点击加数量
            3 -> {
                val productItem = first as CartInfo
                val itemViewHolder = second as ShoppingGoodsAdapter.ViewHolder
                val cartViewModel = third as ShoppingCartViewModel?
                val numDouble = productItem.num
                val maxSalesNumber = productItem.getMaxSalesNumber()
                // An empty salesMinIncrement leaves the step at 0, so the quantity does not
                // change. The check adds the float step but the update adds it truncated: with num
                // 10 and increment "2.5", 12.5 is tested against the max and the stock, and 12 is
                // stored.
                var minIncrement = 0f
                if (!TextUtils.isEmpty(productItem.salesMinIncrement)) {
                    minIncrement = productItem.salesMinIncrement.toFloat()
                }
                if ((productItem.num + minIncrement <= maxSalesNumber && productItem.num + minIncrement <= productItem.usableStock)) {
                    productItem.num = productItem.num + minIncrement.toInt()
                    // The toast fires only on the tap that crosses the flash-sale limit. With
                    // limitNum 5, going from 4 to 6 toasts (old 4 ≤ 5, new 6 > 5), while going
                    // from 6 to 8 does not, because the old 6 is already above 5.
                    if (productItem.limitNum > 0L && !productItem.activityLabel
                        .isNullOrEmpty() && numDouble <= productItem.limitNum && productItem.num > productItem.limitNum
                    ) {
                        ToastUtils.showToastRes(R.string.mro_flash_sales_max_purchase_exceeded_7584)
                    }
                    // The whole list is redrawn through the item view's parent RecyclerView; if
                    // that parent is not a RecyclerView, nothing is redrawn.
                    val parent = itemViewHolder.binding.root.parent
                    var recyclerView: RecyclerView? = null
                    if (parent is RecyclerView) {
                        recyclerView = parent
                    }
                    recyclerView?.adapter?.notifyDataSetChanged()
                }
                // This call is made whether or not the quantity changed; with a null view model
                // nothing is sent.
                cartViewModel?.modifyNum(productItem.skuCode, productItem, numDouble, "加")
            }

            else -> {
                val detail = first as RefundDetailInfo
                val viewModel = second as RefundDetailViewModel?
                val holder = third as RefundDetailAdapter.RefundDetailViewHolder
                // applyNum goes down by one and never below 0: 3 becomes 2, and 0 stays 0.
                if (detail.applyNum > 0f) {
                    if (detail.applyNum - 1 >= 0f) {
                        detail.applyNum = detail.applyNum - 1
                    } else {
                        detail.applyNum = 0
                    }
                }
                if (viewModel != null) {
                    // Totals are recomputed from the new count before the list is redrawn.
                    viewModel.calculate()
                }
                val parent = holder.binding.root.parent
                var recyclerView: RecyclerView? = null
                if (parent is RecyclerView) {
                    recyclerView = parent
                }
                recyclerView?.adapter?.notifyDataSetChanged()
            }

        }
        // This runs after whichever branch was taken, so every kind's click is tracked once its
        // branch finishes without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
