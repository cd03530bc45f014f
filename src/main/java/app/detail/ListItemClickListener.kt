/*
 * One click listener class serves several lists. kind picks a branch, and the three untyped fields
 * are cast to the types that branch expects, so callers must pass them in that branch's order. The
 * branches open a discount dialog on goods detail, toggle or open a store, sync cart check state
 * for a shop group or a single goods row, or expand an invoice order. A click whose branch
 * completes is then reported through SensorsDataAutoTrackHelper.
 */
package app.detail

import com.melroto.mro.app.detail.ShopActivity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.cart.CartAdapter
import app.cart.ShoppingCartViewModel
import app.cart.ShoppingGoodsAdapter
import app.coupon.StoreListAdapter
import app.coupon.StoreViewHolder
import app.invoice.adapter.MakeOutGoodsAdapter as MakeOutInvoiceGoodsAdapter
import app.invoice.adapter.MakeOutOrderAdapter
import app.invoice.adapter.MakeOutOrderViewHolder
import com.melroto.mro.data.CartInfo
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.OrderInfo
import com.melroto.mro.data.ShoppingCartItemInfo
import com.melroto.mro.data.StoreListBean

class ListItemClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    // kind selects which of the click handlers below runs
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = first as GoodsDetailAdapter.TopViewHolder
                val detailItem = second as GoodsDetail
                val livedata = third as MutableLiveData<com.melroto.mro.data.GoodDetailCouponListResult>
                holder.showDiscountDialog(
                    view.context as FragmentActivity,
                    detailItem.skuActivityList,
                    detailItem.skuDetailActivityList,
                    livedata
                )
            }
            1 -> {
                val storeListAdapter = first as StoreListAdapter
                val holder = second as RecyclerView.ViewHolder
                val storeListBean = third as StoreListBean
                // In edit mode a tap flips the row's checkbox and refreshes the selection state;
                // otherwise the shop page opens only when enable is 1.
                if (storeListAdapter.editMode) {
                    val checkBox = (holder as StoreViewHolder).binding.checkBox
                    checkBox.isChecked = !checkBox.isChecked
                    storeListAdapter.notifySelectionState()
                } else {
                    if (storeListBean.enable == 1) {
                        ShopActivity.start(view.context, storeListBean.shopCode)
                    }
                }
            }
            2 -> {
                val viewModel = first as ShoppingCartViewModel?
                val holder = second as CartAdapter.CartItemViewHolder
                val data = third as ShoppingCartItemInfo
                if (viewModel != null) {
                    // Maps the checkbox to 1 or 0, the form that changeCheckState and the SKU
                    // checked field use.
                    val isChecked = if (holder.binding.checkBox.isChecked) 1 else 0
                    // With isAllSelected set, the group flag and every SKU are changed locally.
                    // Only valid SKUs' codes are sent, with false as the last argument. The cart
                    // LiveData is then reassigned its own value so observers redraw.
                    if (viewModel.isAllSelected.get()) {
                        val ids = ArrayList<String>()
                        data.checked = isChecked != 0
                        val cartSkuList = data.cartSkuList
                        if (cartSkuList != null) {
                            for (info in cartSkuList) {
                                info.checked = isChecked
                                if (!info.invalid) {
                                    ids.add(info.skuCode)
                                }
                            }
                        }
                        viewModel.changeCheckState(isChecked, ids, false)
                        viewModel.updateCart(viewModel.cartItems.value)
                        viewModel.cartItems.value = viewModel.cartItems.value
                    } else {
                        val ids = ArrayList<String>()
                        val cartSkuList = data.cartSkuList
                        if (cartSkuList != null) {
                            for (info in cartSkuList) {
                                // isAllSelected reads false in this branch, so an invalid SKU is
                                // set to 0. For example, checking a group with one valid and one
                                // invalid SKU gives them 1 and 0, and only the valid code is sent,
                                // with true.
                                info.checked =
                                    if (isChecked != 0 && (!info.invalid || viewModel.isAllSelected.get())) 1 else 0
                                if (!info.invalid) {
                                    ids.add(info.skuCode)
                                }
                            }
                            // Nothing is sent when the group has no SKU list.
                            viewModel.changeCheckState(isChecked, ids, true)
                        }
                    }
                }
            }
            3 -> {
                val viewModel = first as ShoppingCartViewModel?
                val holder = second as ShoppingGoodsAdapter.ViewHolder
                val cartInfo = third as CartInfo
                if (viewModel != null) {
                    val isChecked = if (holder.binding.checkBox.isChecked) 1 else 0
                    // This is the same split for one goods row. With isAllSelected, its checked
                    // field is set locally and the cart is recomputed; without it, only its SKU
                    // code goes to changeCheckState with true.
                    if (viewModel.isAllSelected.get()) {
                        viewModel.changeCheckState(isChecked, arrayListOf(cartInfo.skuCode), false)
                        cartInfo.checked = isChecked
                        viewModel.updateCart(viewModel.cartItems.value)
                    } else {
                        viewModel.changeCheckState(isChecked, arrayListOf(cartInfo.skuCode), true)
                    }
                }
            }
            else -> {
                val orderInfo = first as OrderInfo
                val adapter = second as MakeOutOrderAdapter
                val holder = third as RecyclerView.ViewHolder
                // Flips the order's expand flag and lets the adapter redraw the row. Then it
                // refreshes the nested goods list, whose adapter must be a MakeOutGoodsAdapter.
                orderInfo.expand = !orderInfo.expand
                val orderHolder = holder as MakeOutOrderViewHolder
                adapter.updateExpandState(orderInfo, orderHolder)
                (orderHolder.binding.productList.adapter as MakeOutInvoiceGoodsAdapter).notifyDataSetChanged()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
