/*
 * Handles clicks for many unrelated screens with one listener class, choosing the handler by the
 * integer mode fixed at construction. The target and argument are untyped, and each branch casts
 * them to the pair it expects, so a mode paired with the wrong objects throws ClassCastException
 * only when the view is clicked. The branches cover a category dropdown, quantity steppers,
 * announcement redirects, address and refund callbacks, logistics validation, dialogs and image
 * removal. Every branch, on every path, ends by reporting the click through
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package app.category2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.melroto.mro.R
import com.melroto.mro.app.category.CategoryActivity
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.home.mine.pointcard.PointCardListActivity
import com.melroto.mro.app.launch.LaunchActivity
import com.melroto.mro.app.refund.WriteLogisticsActivity
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.Announcement
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.MainHeadData
import com.melroto.mro.data.OrderGoodsItemInfo
import com.melroto.mro.data.PreOrderVO
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.RefundOrderInfo
import com.melroto.mro.data.SkuSpecInfo
import app.viewmodel.CategoryViewModel
import app.home.main.AnalyticsTracker
import app.home.main.MainHomeAdapter
import com.melroto.mro.app.home.main.HomePage
import app.refund.RefundOrderAdapter
import app.detail.GoodsDetailAdapter
import app.detail.SkuSpecAdapter
import app.address.checkbox.AddressAdapter
import app.checkout.dialog.GoldWalletDialogFragment
import app.checkout.dialog.SettlementFreightDialog
import app.buy.SettlementAdapter
import app.brand.ProductRecommendAdapter
import app.listeners.popup.StringListPopup
import app.specification.SpecificationSelectDialog
import app.specification.SpecAdapter
import app.ui.MessageDialogBuilder
import app.ui.ToastUtils
import app.upload.ImageUploadAdapter
import app.dialog.PointCardViewModel
import app.ads.PriceFormatter
import app.ads.RedirectRouter
import app.update.UpdaterVersionDialog
import app.databinding.AppUpdaterDialogBinding
import app.databinding.ClearInputBinding
import app.databinding.LayoutSettlementGoldBinding
import app.base.AppStartup
import launch.AgreementViewContinuation
import app.scope.AppScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 统一的点击事件监听器，根据 [mode] 分派到对应的点击处理逻辑，
 * 每次点击后都会上报点击埋点。
 */
class MultiClickListener(
    val target: Any?,
    val argument: Any?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any mode outside 0 to 16 falls through to the image-removal branch at the end.
        when (mode) {
            // Shows a dropdown of category names with the adapter's current index highlighted.
            // When the categories LiveData has no value, no popup appears but the click is still
            // tracked.
            0 -> {
                val activity = target as CategoryActivity
                val categoryViewModel = argument as CategoryViewModel
                val currentSelected = activity.adapter.selectedIndex
                val categories = categoryViewModel.categories.value
                if (categories != null) {
                    val popup = StringListPopup(activity)
                    val items = categories.map { it.categoryName }
                    // The selected position is set before the items are assigned, so the adapter
                    // is notified twice. The same name list goes to both the popup and its
                    // adapter.
                    popup.adapter.selectedPosition = currentSelected
                    popup.adapter.notifyDataSetChanged()
                    popup.items = items
                    val adapter = popup.adapter
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                    popup.showAsDropDown(view)
                    // The callback is attached after the popup is shown. A later pick passes its
                    // position to the activity adapter's selectCategory.
                    popup.callback = CategorySelectionCallback(activity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Opens the specification dialog for this goods detail's SKU code, but only when the
            // view's context is a FragmentActivity.
            1 -> {
                val detail = target as GoodsDetail
                val adapter = argument as GoodsDetailAdapter
                val ctx = view.context
                if (ctx is FragmentActivity) {
                    val code = detail.skuCode
                    // Falls back to 0 when the detail LiveData or its usableStock is null.
                    var stockParam =
                        adapter.detailViewModel.goodsDetail.value?.usableStock?.toInt()
                    SpecificationSelectDialog.show(ctx, 3, code, stockParam ?: 0)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Increments the SKU quantity. A number below the minimum order jumps straight to that
            // minimum. Otherwise the number rises by the minimum increment, but only if the result
            // stays within maxSalesNum. For example, with minimum order 5, increment 5 and maximum
            // 12, the values go 0 → 5 → 10, then stay at 10 because 15 > 12.
            2 -> {
                val specInfo = target as SkuSpecInfo
                val holder = argument as SkuSpecAdapter.SpecViewHolder
                val maxSale = specInfo.maxSalesNum
                val minInc = specInfo.getMinIncrement()
                val minOrder = PriceFormatter.parseQuantity(specInfo.salesMinOrderQty)
                if (specInfo.number < minOrder) {
                    specInfo.number = minOrder
                } else if (specInfo.number + minInc <= maxSale) {
                    specInfo.number = specInfo.number + minInc
                }
                // The binding is refreshed before the spec listener is told. The holder is rebound
                // again at the end, after the grandparent click has run.
                holder.binding.setSkuSpecInfo(specInfo)
                holder.listener.onSpecSelected()
                // Clicks the grandparent view when it is a ConstraintLayout, so that row's own
                // click handling runs too.
                val parent = view.parent.parent
                if (parent is ConstraintLayout) {
                    parent.performClick()
                }
                holder.bindSpec(specInfo)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Uses the same stepping rule as mode 2, but applies it to the adapter's current SKU
            // and takes salesMinIncrement and salesMinOrderQty directly. When the adapter has no
            // SKU, nothing changes and the holder is not cast.
            3 -> {
                val adapter = target as SpecAdapter
                val holder = argument
                val sku = adapter.sku
                if (sku != null) {
                    val maxSale = sku.maxSalesNum
                    val minInc = sku.salesMinIncrement
                    val minOrder = sku.salesMinOrderQty
                    if (sku.number < minOrder) {
                        sku.number = minOrder
                    } else if (sku.number + minInc <= maxSale) {
                        sku.number = sku.number + minInc
                    }
                    val listener = adapter.skuChangeListener
                    listener?.onSkuChanged(sku)
                    (holder as SpecAdapter.SkuInfoHolder).binding.setSku(sku)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Opens the announcement the switcher is currently showing. Its position is wrapped by
            // the list size, so position 7 with 3 announcements picks index 1. That item is
            // reported with rank 2, because the rank is one-based. An empty list does nothing
            // except track the click.
            4 -> {
                val mainData = target as MainHeadData
                val holder = argument
                if (mainData.announcementList.size > 0) {
                    val position =
                        (holder as MainHomeAdapter.AnnouncementViewHolder).binding.switcher.position % mainData.announcementList.size
                    val announcement = mainData.announcementList[position] as Announcement
                    val link = announcement.appRedirectValue
                    AnalyticsTracker.trackClientModuleClick(
                        "首页公告",
                        announcement.title,
                        announcement.appRedirectValue,
                        position + 1,
                        HomePage.sourcePage,
                        title = announcement.title,
                        configCode = announcement.configCode
                    )
                    RedirectRouter.processSchemeUrl(view.context, link)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Modes 5, 6 and 11 use a safe call. A null target skips both the callback and the
            // cast of argument. The click is still tracked, because also is applied to the
            // nullable result.
            5 -> (target as AddressAdapter.OnEditListener?)
                ?.onEdit(argument as AddressDetailInfo)
                .also { SensorsDataAutoTrackHelper.trackViewOnClick(view) }
            6 -> (target as AddressAdapter.OnCopyListener?)
                ?.onCopy(argument as AddressDetailInfo)
                .also { SensorsDataAutoTrackHelper.trackViewOnClick(view) }
            // Opens the goods detail for the order item's SKU, then records the module click for
            // the order-detail page.
            7 -> {
                val activity = target as OrderDetailActivity
                val s = argument as OrderGoodsItemInfo
                DetailActivity.start(activity, s.skuCode)
                AnalyticsTracker.trackClientModuleClick(
                    "订单商品列表",
                    s.skuName,
                    pageName = OrderDetailActivity.pageName,
                    skuCode = s.skuCode,
                    contentType = "商品"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The view model is read through an ObjectRef at click time, so a value assigned to
            // the ref after this listener was created is still seen.
            8 -> {
                val viewModelRef = target as Ref.ObjectRef<PointCardViewModel>
                val activity = argument as PointCardListActivity
                val text = viewModelRef.element.explainLiveData.value
                // If no explanation text is loaded yet, this click only asks the view model to
                // fetch it and shows nothing.
                if (text.isNullOrEmpty()) {
                    val viewModel = viewModelRef.element
                    viewModel.getPointCardExplain()
                } else {
                    // The dialog is shown first, and then given the loaded text and its title.
                    activity.stateHolder
                        .show(activity.supportFragmentManager, "pointCard")
                    activity.stateHolder
                        .setData(viewModelRef.element.explainLiveData.value!!, "点卡券说明")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Opens the shop of the product held in the ref, passing along the adapter's
            // statistics parameters.
            9 -> {
                val item = target as Ref.ObjectRef<ProductData>
                val adapter = argument as ProductRecommendAdapter
                ShopActivity.start(
                    view.context,
                    item.element.shopCode,
                    adapter.statParams
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Starts the launch screen's main content. It sets up the pager and observers, and
            // runs the third-party and app startup initializers in that order. It then hides the
            // given content view, where INVISIBLE still keeps its layout space, and finally
            // launches the agreement continuation on the app-wide scope.
            10 -> {
                val activity = target as LaunchActivity
                val contentView = argument as View
                activity.setupViewPager()
                activity.observeViewModel()
                AppStartup.initThirdParty()
                AppStartup.init()
                contentView.visibility = View.INVISIBLE
                AppScope.scope.launch(block = AgreementViewContinuation(null))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            11 -> (target as RefundOrderAdapter.RefundOrderClickListener?)
                ?.onOrderClick(argument as RefundOrderInfo)
                .also { SensorsDataAutoTrackHelper.trackViewOnClick(view) }
            // Validates the logistics form in order. First, an empty number shows one toast and an
            // empty company label shows another. If no company was picked and the label still
            // equals the activity's existing logistics name, that name is returned. If a picked
            // company's name differs from the label, an error toast is shown. Otherwise the picked
            // company is returned. A null input text is not treated as empty here.
            12 -> {
                val binding = target as ClearInputBinding
                val activity = argument as WriteLogisticsActivity
                if (binding.input.text?.toString()?.isEmpty() == true) {
                    ToastUtils.showToast(R.string.app_logistics_no_empty)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    if (binding.label.text?.isEmpty() == true) {
                        ToastUtils.showToast(R.string.app_logistics_not_empty)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    } else {
                        val selectedCompany = activity.selectedCompany
                        // This branch returns the activity's own logisticsCode, or an empty string
                        // when that is null.
                        if (selectedCompany == null && activity.logisticsName == binding.label.text?.toString()) {
                            // The refund info is updated in place, put into the result intent
                            // under the logistics_data_info key, and the activity finishes with
                            // RESULT_OK.
                            activity.refundOrderInfo?.let {
                                val result = Intent()
                                it.logisticsName = binding.label.text.toString()
                                it.logisticsNo = binding.input.text.toString()
                                it.logisticsCode = activity.logisticsCode ?: ""
                                result.putExtra("logistics_data_info", it)
                                // If refundOrderInfo is null, nothing is
                                // returned and the screen stays open.
                                activity.setResult(Activity.RESULT_OK, result)
                                activity.finish()
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        } else if (activity.selectedCompany?.name != binding.label.text?.toString()) {
                            ToastUtils.showToast(R.string.app_correct_logistics)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        } else {
                            activity.refundOrderInfo?.let {
                                val result = Intent()
                                it.logisticsName = binding.label.text.toString()
                                it.logisticsNo = binding.input.text.toString()
                                // The code comes from the picked company's type, or an empty
                                // string when that is null.
                                it.logisticsCode = activity.selectedCompany?.type ?: ""
                                result.putExtra("logistics_data_info", it)
                                activity.setResult(Activity.RESULT_OK, result)
                                activity.finish()
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }
                }
            }
            // Switches the gold option to its selected backgrounds and marks the dialog as having
            // usable gold. Nothing in this branch resets that flag.
            13 -> {
                val bind = target as LayoutSettlementGoldBinding
                val dialog = argument as GoldWalletDialogFragment
                bind.thumbView.setBackgroundResource(R.drawable.item_item_sel_bg)
                bind.imageView.setBackgroundResource(R.drawable.item_item_bg2)
                dialog.hasUsableGold = true
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Records the click, then shows the item-level freight breakdown for this shop's
            // pre-order. The view's context is cast to FragmentActivity.
            14 -> {
                val item = target as Ref.ObjectRef<PreOrderVO>
                val adapter = argument as SettlementAdapter
                AnalyticsTracker.trackClientModuleClick(
                    "店铺物流运费明细",
                    item.element.shopName,
                    pageName = SettlementActivity.pageTitle
                )
                SettlementFreightDialog.show(
                    view.context as FragmentActivity,
                    adapter.result,
                    item.element.preOrderFreightVOS,
                    item.element.freightPrice,
                    SettlementFreightDialog.FreightType.ITEM
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Passes the dialog binding to the update dialog, which decides whether to install.
            15 -> {
                val dialog = target as UpdaterVersionDialog
                val binding = argument as AppUpdaterDialogBinding
                dialog.checkAndInstall(binding)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Calls the supplied listener with which set to 0, passing the builder's dialog, which
            // may be null. The dialog is dismissed only after that call.
            16 -> {
                val listener = target as DialogInterface.OnClickListener?
                val builder = argument as MessageDialogBuilder
                if (listener != null) {
                    listener.onClick(builder.dialog, 0)
                }
                if (builder.dialog != null) {
                    builder.dialog!!.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Removes the clicked image at the holder's current adapter position. The removal
                // is skipped when the position is NO_POSITION, as it is when the holder is no
                // longer bound.
                val holder = target as ImageUploadAdapter.ImageViewHolder
                val adapter = argument as ImageUploadAdapter
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.items.removeAt(position)
                    // Removes the item from the backing list before notifying the adapter, so the
                    // remaining items shift down by one.
                    adapter.notifyItemRemoved(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
