/*
 * Routes clicks from many screens through one listener that picks its behaviour from an integer
 * action id. Each instance pairs an untyped target with an action id, and onClick casts that
 * target to the type the matching branch expects. The branches do different things: they open
 * activities or system settings, dismiss dialogs, start view-model coroutines on Dispatchers.IO,
 * or toggle local screen state. Nearly every branch reports the click to
 * SensorsDataAutoTrackHelper after its own work. Callers must pass a target whose type matches the
 * id, because a mismatch only shows up as a ClassCastException when the view is clicked.
 */
package app.click

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.melroto.mro.R
import account.CheckAgreeDialog
import account2.AccountUtil
import com.melroto.mro.app.ADActivity
import com.melroto.mro.app.authentication.AuthenticationResultActivity
import app.callbacks.GridPopupWindow
import app.callbacks.MineFragment
import app.databinding.ItemComposeGoodsDialogListItemBinding
import app.detail.AttrPanelController
import com.melroto.mro.app.detail.CheckShopAptitudeActivity
import app.detail.ContactDialog
import app.detail.CouponDialogFragment
import com.melroto.mro.app.detail.DetailActivity
import app.detail.DetailViewModel
import app.detail.GoodsDetailAdapter
import app.detail.getPrivacyPhoneNo
import app.detail.ProductAttrDialog
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.gold.GoldActivity
import app.hardware.HardwareSave
import com.melroto.mro.app.home.ActionPopupDialog
import com.melroto.mro.app.home.MainActivity
import app.home.main.AnalyticsTracker
import app.home.main.ColorBannerScrollListener
import com.melroto.mro.app.home.mine.BrowseRecordActivity
import com.melroto.mro.app.home.mine.ChangePhoneActivity
import com.melroto.mro.app.home.mine.CouponListActivity
import com.melroto.mro.app.home.mine.GeneralSetActivity
import com.melroto.mro.app.home.mine.SecretSetActivity
import com.melroto.mro.app.home.mine.UserServiceActivity
import com.melroto.mro.app.home.mine.accountmanager.AccountManagerActivity
import com.melroto.mro.app.home.mine.address.SelectAddressView
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity
import com.melroto.mro.app.home.mine.hardware.HardwareActivity
import com.melroto.mro.app.home.sort.SortProductActivity
import app.listener.getPrivacyPhoneNo
import app.listener.OrderDetailViewModel
import app.listener.OrderGoodsDialogFragment
import app.network.util.isWithinInterval
import app.refund.getPrivacyPhoneNoCoroutine
import app.refund.RefundDetailViewModel
import app.ui.ToastUtils
import com.melroto.mro.data.CategoryBeanSecondOrThree
import com.melroto.mro.data.CategoryItem
import com.melroto.mro.data.ShopInfoData
import devicemanager.CloseProtectContinuation
import devicemanager.EnableProtectContinuation
import recommend.RecommendGoodsAdapter
import app.listeners.popup.MenuPopupWindow
import kotlinx.coroutines.Dispatchers

/**
 * Holds one target and one action id per clicked view, so a screen creates a separate instance for
 * each button. Ids 0 through 28 each have their own branch, and any other id (including negative
 * ones) falls through to the OrderGoodsDialogFragment branch.
 */
class ActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * The when on actionId selects one branch and runs it once per click. Where a branch calls
     * trackViewOnClick, the call comes after the branch's action, so the tracked click is recorded
     * even when the action does nothing, such as a suppressed or invalid click.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as ADActivity
                activity.jumpToMain("")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            1 -> {
                val activity = target as AuthenticationResultActivity
                MainActivity.start(activity)
            }

            2 -> {
                val categoryItem = target as CategoryItem
                // Both lists hold the same single code. A category item with code X therefore
                // produces [X] as both the backend ids and the parent ids of the category passed
                // to SortProductActivity.
                val secondCodes = arrayListOf(categoryItem.categoryCode)
                val thirdCodes = arrayListOf(categoryItem.categoryCode)
                val categoryName = categoryItem.categoryName
                val category = CategoryBeanSecondOrThree(
                    categoryFrontendItemName = categoryName,
                    isParent = true,
                    categoryBackendIds = thirdCodes,
                    categoryBackendIdsParent = secondCodes,
                )
                SortProductActivity.start(view.context, category, "")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            3 -> {
                val activity = target as CheckShopAptitudeActivity
                activity.viewModel.fetchPhoneCode()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            4 -> {
                val binding = target as ItemComposeGoodsDialogListItemBinding
                // callOnClick invokes the layout's own click listener directly, so tapping this
                // view behaves exactly like tapping the row layout.
                binding.layout.callOnClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            5 -> {
                val activity = target as DetailActivity
                // Ignore repeated clicks within 800 ms
                if (!isWithinInterval(800)) {
                    MenuPopupWindow(activity).showAtLocation(view, 0, 0, 0)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            6 -> {
                val adapter = target as GoodsDetailAdapter
                adapter.actionListener.onAction(2, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            7 -> {
                // Because of generic erasure, this cast only checks that target is a List. The
                // element type is not verified until elements are read.
                val attrList = target as List<com.melroto.mro.data.GoodsAttr>
                val context = view.context
                // The view's context must itself be a FragmentActivity here, otherwise this cast
                // throws.
                ProductAttrDialog.show(context as FragmentActivity, attrList)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            8 -> {
                val viewHolder = target as GoodsDetailAdapter.RecommendViewHolder
                viewHolder.bindProducts(0, viewHolder.recommendData.accessories)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            9 -> {
                val shopInfoData = target as ShopInfoData
                // The analytics event is sent before ShopActivity starts, and it passes the shop
                // code in the skuCode field.
                AnalyticsTracker.trackClientModuleClick(
                    modelType = "商详页进入店铺",
                    pageId = DetailActivity.pageTitle,
                    skuCode = shopInfoData.shopCode,
                    contentType = "店铺"
                )
                ShopActivity.start(view.context, shopInfoData.shopCode)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            10 -> {
                val fragment = target as CouponDialogFragment
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, instead of throwing.
                fragment.dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            11 -> {
                val dialog = target as ContactDialog
                // checkAuthenticated gates the whole lookup. When it returns false, no coroutine
                // starts, but the click is still tracked.
                if (AccountUtil.checkAuthenticated(view.context, true)) {
                    val viewModel = dialog.viewModel
                    // Each supported view model reads the shop code from its own LiveData and runs
                    // the phone lookup in its viewModelScope on Dispatchers.IO, so the work is
                    // cancelled when that view model is cleared. A view model of any other type
                    // leads to no action.
                    when (viewModel) {
                        is DetailViewModel -> {
                            val shopCode = viewModel.shopInfo.value?.shopCode
                            val detailViewModel = dialog.viewModel as DetailViewModel
                            detailViewModel.viewModelScope.launch(Dispatchers.IO) { detailViewModel.getPrivacyPhoneNo(shopCode!!) }
                        }

                        is OrderDetailViewModel -> {
                            val shopCode = viewModel.orderDetail.value?.shopCode
                            val orderViewModel = dialog.viewModel as OrderDetailViewModel
                            orderViewModel.viewModelScope.launch(Dispatchers.IO) { orderViewModel.getPrivacyPhoneNo(shopCode!!) }
                        }

                        is RefundDetailViewModel -> {
                            val shopCode = viewModel.orderInfo.value?.shopCode
                            val refundViewModel = dialog.viewModel as RefundDetailViewModel
                            // The refund case calls a top-level function and passes the view model
                            // to it, instead of calling an extension on the view model.
                            refundViewModel.viewModelScope.launch(Dispatchers.IO) { getPrivacyPhoneNoCoroutine(shopCode!!, refundViewModel) }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            12 -> {
                val activity = target as ShopSearchActivity
                // The shop code is cleared only after searchFromInput has run and the keyboard has
                // been hidden.
                activity.searchFromInput()
                app.ui.ViewUtils.hideKeyboard(activity.binding.etInput)
                activity.pageViewModel.shopCode = ""
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            13 -> {
                val controller = target as AttrPanelController
                controller.selectTab(0, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            14 -> {
                val adapter = target as RecommendGoodsAdapter
                // When refreshListener is null, the click has no effect beyond tracking.
                adapter.refreshListener?.onRefresh()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            15 -> {
                (target as ActionPopupDialog).dismissAllowingStateLoss()
            }

            16 -> {
                val helper = target as ColorBannerScrollListener
                // Scrolls the list back to the top and hides the clicked button itself. If
                // recyclerView is null, only the hiding happens.
                helper.recyclerView?.smoothScrollToPosition(0)
                view.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            17 -> {
                val activity = target as BrowseRecordActivity
                // Flips the select-all flag first, so that updateButtons redraws from the new
                // value.
                activity.allSelected = !activity.allSelected
                activity.updateButtons()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            18 -> {
                val activity = target as CouponListActivity
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            19 -> {
                val popup = target as GridPopupWindow
                popup.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            20 -> {
                val fragment = target as MineFragment
                AnalyticsTracker.trackClientModuleClick(
                    modelType = "金币",
                    pageId = MineFragment.pageTag
                )
                // The analytics event is sent unconditionally. GoldActivity opens only once the
                // view model, the balance LiveData and its availableAmount are all non-null.
                if (fragment.viewModel?.virtualBalance?.value?.availableAmount != null) {
                    GoldActivity.start(view.context)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            21 -> {
                val activity = target as GeneralSetActivity
                val sdkInt = Build.VERSION.SDK_INT
                // Picks a settings screen by API level. API 26 and above opens the app's
                // notification settings with package and uid extras. API 22 and below opens the
                // general settings screen. API 23 to 25 opens this app's details page in a new
                // task; for example, API 24 lands on the details page. The two lower branches
                // catch exceptions and only log them.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                    activity.startActivity(intent)
                } else if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    try {
                        activity.startActivity(Intent("android.settings.SETTINGS"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val intent = Intent()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            22 -> {
                val activity = target as SecretSetActivity
                val intent = Intent().apply {
                    // Opens the system details page for this app's own package.
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            23 -> {
                val activity = target as UserServiceActivity
                val phoneNumber = activity.getString(R.string.user_service_phone_number)
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so it needs no call permission.
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                activity.startActivity(dialIntent)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            24 -> {
                val dialog = target as CheckAgreeDialog
                dialog.dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            25 -> {
                val activity = target as AccountManagerActivity
                // Uses an explicit intent, so ChangePhoneActivity is started on top of the account
                // manager screen.
                activity.startActivity(Intent(activity, ChangePhoneActivity::class.java))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            26 -> {
                val selectAddressView = target as SelectAddressView
                selectAddressView.resetAddress(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            27 -> {
                val activity = target as DevicesManagerActivity
                val binding = activity.binding
                val toggleSwitch = binding?.switchView
                // The enable coroutine starts only when the binding exists and the switch is
                // checked. A null binding, a null switch or an unchecked switch all lead to the
                // close coroutine.
                if (binding != null && toggleSwitch?.isChecked == true) {
                    activity.devicesViewModel.viewModelScope.launch(Dispatchers.IO, block = EnableProtectContinuation(null))
                } else {
                    activity.devicesViewModel.viewModelScope.launch(Dispatchers.IO, block = CloseProtectContinuation(null))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            28 -> {
                val activity = target as HardwareActivity
                val productName = activity.binding.inputEdit.text.toString()
                // Checks run in order: first the name, then the images. Only the first failing
                // check shows a toast, and nothing is saved unless both checks pass.
                if (productName.isEmpty()) {
                    ToastUtils.show(R.string.not_input_name)
                } else {
                    val list = activity.binding.uploadView.uploadImageList
                    if (list.isNullOrEmpty()) {
                        ToastUtils.show(R.string.not_upload_product_image)
                    } else {
                        val viewModel = activity.viewModel
                        // Only the first uploaded image is used. With three uploaded images, only
                        // list[0].url is passed to HardwareSave.
                        val url = list[0].url
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = HardwareSave(productName, url, viewModel, null))
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            else -> {
                // Reached for every action id outside 0 to 28, so such an id must be paired with
                // an OrderGoodsDialogFragment target.
                val dialog = target as OrderGoodsDialogFragment
                dialog.dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
