package app.observer

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.mine.AboutActivity
import com.melroto.mro.app.home.mine.BrowseRecordActivity
import com.melroto.mro.app.home.mine.ChangePhoneActivity
import com.melroto.mro.app.home.mine.CouponCenterActivity
import com.melroto.mro.app.home.mine.account.ForgotPwPhoneActivity
import com.melroto.mro.app.home.mine.account.RegisteredAccountPhoneActivity
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.app.home.mine.address.AddressModifyActivity
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import com.melroto.mro.base.appupdater.AppUpdaterBean
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.BrowseRecordListResult
import com.melroto.mro.data.CouponCenterHeadResult
import com.melroto.mro.data.InvoiceCompanyResult
import com.melroto.mro.data.LetterBrandBean
import com.melroto.mro.data.OrderWithdrawInfo
import com.melroto.mro.data.SpecificationData
import com.melroto.mro.data.StoreListBean
import com.melroto.mro.data.StoreListGroup

import app.ads.PriceFormatter
import app.base.BrowseRecordItem
import app.callbacks.AttentionFragment
import app.callbacks.CouponTabConfigurator
import app.cart.CartFragment
import app.click2.MakeOutInvoiceFragment
import app.detail.AttrPanelController
import app.detail.ContactDialog
import app.dispatch.BrandFragment
import app.home.main.PopShopListFragment
import app.home.main.TabMainFragment
import app.message.MessageListFragment
import app.ui.ToastUtils
import app.update.UpdaterVersionDialog
import app.viewmodel.BrowseRecordViewModel
import app.viewmodel.InvoiceViewModel
import app.wallet.RefundDialog
import app.specification.SpecificationSelectDialog

// One observer class for many screens; route selects what target and data are. T only lets it
// observe a LiveEvent<T>, whose observe takes an exact Observer<T>; each route casts data itself.
class ChangeObserver<T>(
    @JvmField val target: Any,
    @JvmField val route: Int
) : Observer<T> {

    /**
     * The one-argument form takes the last branch, which serves TabMainFragment's store groups.
     */
    constructor(target: Any) : this(target, -1)

    /**
     * The route picks the cast applied to both target and data, so each route must be registered
     * with the matching pair, or the cast throws ClassCastException on the first change.
     */
    override fun onChanged(data: T) {
        // Any route outside 0 to 29 falls through to the last branch and is treated as a
        // TabMainFragment.
        when (route) {
            0 -> {
                target as SubjectAuthenticationActivity
                data as String?

                // A non-empty request result ends the authentication screen.
                if (!data.isNullOrEmpty()) {
                    target.finish()
                }
            }
            2 -> {
                target as AttrPanelController
                data as Boolean?

                // After several specs were added at once, the panel goes back to the first tab.
                if (data == true) {
                    target.selectTab(0, true)
                }
            }
            3 -> {
                target as ContactDialog
                data as String

                target.dialPhone(data)
                // The dialog closes right after dialing.
                target.dismissAllowingStateLoss()
            }
            4 -> {
                target as SpecificationSelectDialog
                data as SpecificationData

                val adapter = target.adapter ?: return
                adapter.attrLists = data.attrPosition
                adapter.notifyDataSetChanged()
                // The options of the SKU the dialog was opened for are selected one row at a
                // time; the selection listener resolves the SKU once every row is chosen.
                data.skuSpecList.firstOrNull { it.skuCode == target.selectedPosition }
                    ?.assemblyAttrPositionX?.forEachIndexed { row, x ->
                        data.attrPosition.getOrNull(row)?.getOrNull(x)?.let {
                            it.isSelected = true
                            adapter.setSelection(row, it, false)
                        }
                    }
            }
            6 -> {
                target as MainActivity
                data as Int?
                // The shell has no view for this count, so it is not shown anywhere.
            }
            8 -> {
                target as PopShopListFragment
                data as BasePageData<StoreListBean>

                // Pages only move forward, so each page is appended.
                target.mAdapter.stores.addAll(data.list)
                target.mAdapter.notifyDataSetChanged()
            }
            9 -> {
                target as AboutActivity
                data as AppUpdaterBean

                // An empty bean (no data in the reply) has showTip false and shows nothing.
                if (data.showTip) {
                    UpdaterVersionDialog.newInstance(target, data)
                }
            }
            11 -> {
                target as AttentionFragment
                data as String?

                if (!data.isNullOrEmpty()) {
                    ToastUtils.show(data)
                }
            }
            12 -> {
                target as BrowseRecordActivity
                data as BrowseRecordListResult

                // While select-all is ticked, newly loaded rows arrive already ticked.
                if (target.allSelected) {
                    data.list.forEach { it.isCheck = true }
                }
                // currentPage is an item offset, so only 0 means a fresh first load.
                if (target.currentPage <= 0) {
                    target.adapter.dayGroups.clear()
                    target.adapter.sourceItems = data.list.toMutableList()
                } else {
                    target.adapter.sourceItems.addAll(data.list)
                }
                target.adapter.items = target.adapter.groupByDay(data.list)
                target.adapter.notifyDataSetChanged()
                target.currentPage += data.list.size
                // a short page means there is nothing more to load
                val viewModel = ViewModelProvider(target).get(BrowseRecordViewModel::class.java)
                if (data.list.size < 20) {
                    viewModel.loadMoreEnd()
                } else {
                    viewModel.loadMoreComplete()
                }
            }
            14 -> {
                target as ChangePhoneActivity
                data as Boolean

                // The new number was accepted: the last step is shown.
                if (data) {
                    target.setStep(3)
                }
            }
            16 -> {
                target as CouponCenterActivity
                data as CouponCenterHeadResult

                target.pages = data.pageList.toMutableList()
                target.headerView.adapter.pages = target.pages
                target.headerView.adapter.notifyDataSetChanged()
                target.pagerAdapter = CouponCenterActivity.CouponPagerAdapter(
                    target.supportFragmentManager, target.lifecycle, target.pages
                )
                target.binding.viewPager.adapter = target.pagerAdapter
                // Attaching creates the tabs, so their titles are set after this call.
                TabLayoutMediator(
                    target.binding.tabLayout, target.binding.viewPager, CouponTabConfigurator.COUPON_CENTER_TAB
                ).attach()
                target.pages.forEachIndexed { i, page ->
                    target.binding.tabLayout.getTabAt(i)?.text = page.pageTitle
                }
            }
            17 -> {
                target as ForgotPwPhoneActivity
                data as String?

                if (data != null && data.isNotEmpty()) {
                    target.finish()
                }
            }
            18 -> {
                target as RegisteredAccountPhoneActivity
                data as String?

                if (data != null && data.isNotEmpty()) {
                    target.finish()
                }
            }
            19 -> {
                target as AddressManagementActivity
                data as Boolean

                // true: the list came in; false: the load failed and the reload entry is shown.
                val state = if (data) BrowseRecordItem.END else BrowseRecordItem.ERROR
                target.listViewModel.handleLoadMore(BrowseRecordItem(state), target.binding.swipeList)
            }
            20 -> {
                target as AddressModifyActivity
                data as List<*>?
                // The list reaches the picker through CallbackObserver(this, 19) on the same
                // LiveData, so nothing more is done here.
            }
            22 -> {
                target as MessageListFragment
                data as BrowseRecordItem

                val recyclerView = target.binding?.rowList
                if (recyclerView != null) {
                    target.viewModel?.handleLoadMore(data, recyclerView)
                }
            }
            25 -> {
                target as OrderDetailActivity
                data as OrderWithdrawInfo

                // The refund dialog appears only for an amount that parses above zero.
                if (PriceFormatter.parseAmount(data.returnAmount) > 0f) {
                    RefundDialog.showRefundDialog(target, PriceFormatter.formatAmount(data.returnAmount))
                }
            }
            26 -> {
                target as CartFragment
                data as Boolean?

                // Something was added to the cart: it is loaded again.
                if (data == true) {
                    target.viewModel?.getShoppingCartData()
                }
            }
            27 -> {
                target as BrandFragment
                data as ArrayList<LetterBrandBean>

                target.adapter.recommendBrand = data
                target.adapter.notifyDataSetChanged()
            }
            28 -> {
                target as AddOrUpdateInvoiceActivity
                data as InvoiceCompanyResult

                target.adapter.companies = data.list.toMutableList()
                target.adapter.notifyDataSetChanged()
                target.binding.list.visibility = if (data.list.isEmpty()) View.GONE else View.VISIBLE
            }
            29 -> {
                target as MakeOutInvoiceFragment
                data as BrowseRecordItem

                val recyclerView = target.binding?.recyclerView
                if (recyclerView != null) {
                    ViewModelProvider(target).get(InvoiceViewModel::class.java).handleLoadMore(data, recyclerView)
                }
            }
            else -> {
                target as TabMainFragment
                data as List<StoreListGroup>

                target.pagerAdapter.storeGroups = data
                target.pagerAdapter.notifyDataSetChanged()
            }
        }
    }

}
