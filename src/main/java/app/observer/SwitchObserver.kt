/*
 * Delivers LiveData updates to many screens through one Observer: each instance pairs a target
 * object with an integer route, and onChanged casts the target and the emitted value to the types
 * that route expects, then updates views, adapters or view models. The route has to match both the
 * target's class and the value's type, because a mismatch makes the cast throw. Several routes
 * pass work on to coroutines (viewModelScope on IO, AppScope) or start navigation through
 * RedirectRouter or startActivity. Some routes change companion-level state shared across screens,
 * such as BaseLoginViewModel.tokenData and the LoginViewModel countdown fields. Any route number
 * other than 0 to 28 falls to the else branch, which treats the target as a ReplenishmentFragment.
 */
package app.observer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.detail.CheckShopAptitudeActivity
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.ShopCredentialActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.gold.GoldActivity
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.main.HomeBottomAdView
import com.melroto.mro.app.home.mine.AccountSettingActivity
import com.melroto.mro.app.home.mine.ChangePhoneActivity
import com.melroto.mro.app.home.mine.account.AccountBindActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.home.mine.account.RegisteredPasswordActivity
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.app.home.mine.address.AddressModifyActivity
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity
import com.melroto.mro.app.home.mine.gift.PrizeListActivity
import com.melroto.mro.app.home.mine.hardware.HardwareActivity
import com.melroto.mro.app.home.mine.hardware.HardwareBean
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.upload.UploadResultBean
import com.melroto.mro.data.GoldWithdrawInfo
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.AuthTokenData
import com.melroto.mro.data.BottomAdCopyWritingInfo
import com.melroto.mro.data.BrowseRecordListResult
import com.melroto.mro.data.CouponCenterReceiveCouponResult
import com.melroto.mro.data.CustomerPhoneInfo
import com.melroto.mro.data.GetCouponResult
import com.melroto.mro.data.GoodDetailCouponListResult
import com.melroto.mro.data.JumpUrlInfo
import com.melroto.mro.data.LicenceBean
import com.melroto.mro.data.LoginResult
import com.melroto.mro.data.PhoneCodeBean
import com.melroto.mro.data.PrizeAddressInfo
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.SkuActivityBean
import com.melroto.mro.data.UserAccountInfo
import com.melroto.mro.data.VirtualBalance

import org.json.JSONException
import org.json.JSONObject

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import account.BaseLoginViewModel
import account.LoginViewModel
import app.viewmodel.ChangePhoneViewModel
import account2.AccountUtil

import app.ads.PriceFormatter
import app.ads.RedirectRouter

import app.base.BaseViewModel
import app.base.BrowseRecordItem
import app.base.ConfirmDialogFragment

import app.callbacks.BrowseHistoryFragment
import app.callbacks.CouponCenterListFragment

import app.click.ActionClickListener
import app.debug.ApiHosts

import app.detail.ContactDialog
import app.detail.CouponDialogFragment
import app.detail.GoodsDetailAdapter

import app.dialog.PointCardFragment
import app.gold.GoldWithdrawAdapter

import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.main.HomePage
import app.home.main.ViewActionListener

import app.listener.OrderListFragment
import recommend.RecommendGoodsDialog
import app.replenishment.ReplenishmentFragment
import app.scope.AppScope
import app.ui.ToastUtils

// One observer class for many screens; route selects what target and data are.
class SwitchObserver(
    @JvmField val target: Any,
    @JvmField val route: Int
) : Observer<Any?> {

    /**
     * Each `target as X` line is a smart-cast statement, so target has type X for the rest of its
     * branch. A null value passes only the casts to nullable types. Casts such as `data as
     * Boolean` throw on null.
     */
    override fun onChanged(data: Any?) {
        when(route) {
            0 -> {
                target as SubjectAuthenticationActivity
                data as UploadResultBean
                // Only success codes 1, 2 and 3 are handled, and any other code leaves the screen
                // unchanged.
                when (data.success) {
                    1 -> {
                        //上传证件照成功，后台核验
                        val uploaded: Bitmap? = data.bitmap
                        // The preview is replaced only when the upload result carries a bitmap, so
                        // an upload without one keeps the old image.
                        if (uploaded != null) {
                            target.binding.ivLicense.setImageBitmap(uploaded)
                        }
                        // ViewModelProvider scoped to the activity returns the same
                        // AuthenticationViewModel instance the activity uses, so the fields set
                        // here reach its bindings.
                        val viewModel = androidx.lifecycle.ViewModelProvider(target)[AuthenticationViewModel::class.java]
                        val mobile = viewModel.mobile
                        val imageUrl = data.url
                        viewModel.businessLicensePhoto.set(imageUrl)
                        val checkCount = viewModel.automaticCheckCount.value
                        // A null check-count value still lets recognition run. A residueDegree of
                        // 0 or below stops recognition, for example residueDegree 0 only clears
                        // loading and leaves the name and tax fields as they were.
                        if (checkCount != null && checkCount.residueDegree <= 0) {
                            // no recognitions left
                            viewModel.loading.value = false
                        } else {
                            // The amended flag, name and tax number are cleared before recognition
                            // starts, so values from an earlier image do not stay next to the new
                            // one.
                            viewModel.amended.set(false)
                            viewModel.enterpriseName.set("")
                            viewModel.taxNumber.set("")
                            // AuthOcrCoroutine runs on the IO dispatcher inside viewModelScope, so
                            // it is cancelled when the view model is cleared.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                AuthOcrCoroutine(mobile, imageUrl, viewModel)
                            }
                        }
                        // The uploaded layout replaces the upload prompt whether or not
                        // recognition was started.
                        target.binding.layoutUploaded.visibility = View.VISIBLE
                        target.binding.layoutUpload.visibility = View.GONE
                    }
                    2 -> {
                        //证件照上传失败
                        androidx.lifecycle.ViewModelProvider(target)[AuthenticationViewModel::class.java].loading.value = false
                        ToastUtils.showToast("上传失败，请重试")
                    }
                    3 -> {
                        //证件照上传中
                        androidx.lifecycle.ViewModelProvider(target)[AuthenticationViewModel::class.java].loading.value = true
                        ToastUtils.showToastRes(R.string.dialog_message_wait)
                    }
                }
            }
            1 -> {
                target as CheckShopAptitudeActivity
                data as PhoneCodeBean
                val base64 = data.base64Str
                // A null or empty string returns early and leaves the current image in place.
                if (base64 == null || base64.isEmpty()) {
                    return
                }
                var avatar: Bitmap?
                try {
                    // Base64.decode throws on malformed input, and BitmapFactory returns null for
                    // bytes it cannot decode. In both cases avatar ends up null and the view is
                    // not touched.
                    val bitmapArray = Base64.decode(base64, Base64.DEFAULT)
                    avatar = BitmapFactory.decodeByteArray(
                        bitmapArray, 0,
                        bitmapArray.size
                    )
                } catch (e: Exception) {
                    avatar = null
                    e.printStackTrace()
                }
                if (avatar != null) {
                    target.binding.clearIcon.setImageBitmap(avatar)
                }
            }
            2 ->  {
                target as DetailActivity
                data as Boolean
                // The Boolean value itself is not read. Any emission shows the content and hides
                // the loading layout.
                target.binding.layoutContent.visibility = View.VISIBLE
                target.binding.layoutLoading.visibility = View.GONE
            }
            3 -> {
                // The coupon result is not read here. The emission only makes the adapter rebind
                // every row.
                target as GoodsDetailAdapter
                data as GoodDetailCouponListResult?

                target.notifyDataSetChanged()
            }
            4 -> {
                target as CouponDialogFragment
                data as GoodDetailCouponListResult?

                val activities = target.activities
                val extraActivities = target.extraActivities
                val list: ArrayList<SkuActivityBean> = ArrayList()
                //将请求的数据信息添加到相关列表
                list.addAll(activities)
                list.addAll(extraActivities)
                if (data != null) {
                    if (!data.unReceiveList.isEmpty()) {
                        //未领取数据
                        list.add(
                            SkuActivityBean(
                                3,
                                couponList = data.unReceiveList
                            )
                        )
                    }
                    //已领取数据
                    if (!data.receiveList.isEmpty()) {
                        // Every claimed coupon has getFlag and buttonStatus set to "1" before
                        // display, whatever the server sent.
                        for (item in data.receiveList) {
                            item.getFlag = "1"
                            item.buttonStatus = "1"
                        }
                        list.add(
                            SkuActivityBean(
                                4,
                                couponList = data.receiveList
                            )
                        )
                    }
                    // The claimed and unclaimed counts are logged to Logcat and also sent to
                    // SensorsData as a debug event. A JSONException while building the payload is
                    // only printed.
                    val message =
                        "dialog接收到接口请求回调 当前已领取数量：" + data.receiveList.size.toString() + "  未领取数量：" + data.unReceiveList.size.toString()
                    Log.d("wwcoupondialog", message)
                    val sa = HashMap<String, Any>()
                    sa["logMessage"] = "wwcoupondialog : $message"
                    try {
                        val `object` = JSONObject()
                        for ((key, value) in sa) {
                            `object`.put(key, value)
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", `object`)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The adapter gets the list even when the result is null, so the dialog then shows
                // only the two activity lists.
                val couponAdapter = target.couponAdapter
                couponAdapter.items = list
                couponAdapter.notifyDataSetChanged()
            }
            5 -> {
                target as ContactDialog
                data as String

                // The number is dialed first, then the dialog closes with a state-loss-tolerant
                // dismiss.
                target.dialPhone(data)
                target.dismissAllowingStateLoss()
            }
            6 -> {
                target as ShopCredentialActivity
                data as LicenceBean?
                target.binding.setLicence(data)
            }
            7 -> {
                target as ShopSearchActivity
                data as AuthTokenData?
                if (data != null && target.qrCodeInfo != null) {
                    BaseLoginViewModel.tokenData.value = null
                }
            }
            8 -> {
                target as RecommendGoodsDialog
                data as List<ProductData>?
                if (data == null || data.isEmpty()) {
                    target.binding33?.itemList?.layoutManager = LinearLayoutManager(target.context)
                } else {
                    target.binding33?.itemList?.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }
                // The header model is bound only while the RecyclerView has no adapter yet.
                if (target.binding33?.itemList?.adapter == null) {
                    target.binding33?.headerModel = target.adapter
                }
                val goodsAdapter = target.adapter
                // The value is cast to ArrayList, and null becomes a new empty list so the adapter
                // never holds null.
                goodsAdapter.goods = (data as ArrayList<ProductData>?) ?: ArrayList()
                goodsAdapter.notifyDataSetChanged()
                // The exposure report is launched on AppScope only when at least one product
                // arrived.
                if (!data.isNullOrEmpty()) {
                    AppScope.scope.launch {
                        //推荐商品曝光上报
                        target.reportViewEvent(true)
                    }
                }
            }
            9 -> {
                target as GoldActivity
                data as VirtualBalance
                // The available amount goes through PriceFormatter before it is shown as the
                // title.
                target.binding.setTitle(
                    PriceFormatter.formatPrice(
                        data.availableAmount
                    )
                )
            }
            10 -> {
                target as GoldWithdrawAdapter
                data as ArrayList<GoldWithdrawInfo>

                // The whole withdraw list is replaced, not appended to.
                target.items = data
                target.notifyDataSetChanged()
            }
            11 -> {
                target as MainActivity
                data as String?

                if (data != null && data.isEmpty()) {
                    target.tabController.onHomeTabClick(target.binding.llTabMain, true)
                }
            }
            12 -> {
                target as HomeBottomAdView
                data as ArrayList<AdInfo>?
                if (data == null || data.isEmpty()) {
                    target.setVisibility(View.GONE)
                } else {
                    val ivAd = target.findViewById<ImageView>(R.id.iv_ad)
                    val tvHint = target.findViewById<TextView>(R.id.tv_hint)
                    // Only the first ad is used. It is kept in a Ref.ObjectRef holder, and that
                    // holder, not the ad, is given to ViewActionListener.
                    val adRef = Ref.ObjectRef<AdInfo>()
                    adRef.element = data.first()
                    Glide.with(target).load(adRef.element.pictureUrl).into(ivAd)

                    ivAd.setOnClickListener(ViewActionListener(adRef, 0))
                    try {
                        // The ad's copywriting text is parsed by Gson. Any exception in this
                        // block, including a parse failure, is caught by the catch below, which
                        // shows the view and leaves the hint text unchanged.
                        val jsonObject =
                            Gson().fromJson(adRef.element.copywriting, BottomAdCopyWritingInfo::class.java)
                        // The view is hidden when the copy requires login and no user is logged
                        // in.
                        if (!AccountUtil.checkLogin() && jsonObject.isLogin) {
                            //是否需要登录文案来显示底部浮窗
                            target.setVisibility(View.GONE)
                        } else {
                            // When isCall is set, the hint is requested through secondRequestText
                            // on IO, and only if the view has a view model. Otherwise the hint is
                            // the defaultHint from the copy.
                            if (jsonObject.isCall) {
                                val viewModel = target.viewModel
                                if (viewModel != null && jsonObject.isCall) {
                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        viewModel.secondRequestText(jsonObject)
                                    }
                                }
                            } else {
                                tvHint.text = jsonObject.defaultHint
                            }
                            target.setVisibility(View.VISIBLE)
                        }
                    } catch (e: Exception) {
                        target.setVisibility(View.VISIBLE)
                    }
                    //底部浮窗上报
                    try {
                        // Exposure is tracked only while the view is visible and the ad's content
                        // code is not in reportedCodes. Exceptions from tracking are swallowed.
                        if (target.visibility == View.VISIBLE && !target.reportedCodes.contains(
                                adRef.element.adsContentCode
                            )
                        ) {
                            AnalyticsTracker.trackAdExposure(
                                "首页底部浮窗",
                                "1",
                                adRef.element.adsContentName,
                                HomePage.sourcePage,
                                positionName = adRef.element.adsPositionName,
                                positionCode = adRef.element.adsPositionCode,
                                redirectValue = adRef.element.appRedirectValue
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            13 -> {
                target as AccountSettingActivity
                data as String?

                target.binding.primaryLabel.text = data
            }
            14 -> {
                target as BrowseHistoryFragment
                data as BrowseRecordListResult

                // When select-all is checked, newly loaded records arrive already checked, so the
                // selection stays complete across pages.
                val header = target.selectAllBox
                if (header != null && header.isChecked) {
                    data.list.forEach {
                        it.isCheck = true //如果全选处于勾选中，则新数据转为已勾选状态
                    }
                }

                // The total comes from the response, not from the number of items loaded so far.
                target.countText?.text = String.format(
                    BaseApplication.getInstance().getString(R.string.total_count_browse),
                    data.total
                )

                // pageIndex grows by the number of items received, not by page number. For
                // example, it is 0 before the first load and 20 after a full page of 20. A value
                // of 0 or below resets the adapter's groups and source items.
                if (target.pageIndex <= 0) {
                    //第一页（数据重置）
                    target.adapter.dayGroups.clear()
                    target.adapter.sourceItems.clear()
                    target.adapter.sourceItems = data.list.toMutableList()
                } else {
                    //第N页（数据追加）
                    target.adapter.sourceItems.addAll(data.list)
                }
                // The displayed items are rebuilt by groupByDay from the list received in this
                // response.
                val items = target.adapter.groupByDay(data.list) //将数据重新分组
                target.adapter.items = items
                target.adapter.notifyDataSetChanged()
                target.pageIndex += data.list.size
                // a short page means there is nothing more to load
                if (data.list.size < 20) {
                    // For example, a page of 13 records ends loading with loadMoreEnd, and a page
                    // of 20 calls loadMoreComplete so the next page can load.
                    target.viewModel31.loadMoreEnd()
                } else {
                    target.viewModel31.loadMoreComplete()
                }
                // Any pull-to-refresh spinner is stopped once a page is handled.
                target.binding6?.refreshLayout?.isRefreshing = false
            }
            15 -> {
                target as ChangePhoneActivity
                data as Boolean

                // On success the flow moves to step 2, and the countdown and last-send time in
                // LoginViewModel's companion state are reset to zero.
                if (data) {
                    target.setStep(2)
                    LoginViewModel.countdownSeconds = 0
                    LoginViewModel.lastSendTimeMillis = 0L
                }
            }
            16 -> {
                target as CouponCenterListFragment
                data as GetCouponResult
                // Results for another pageCode are ignored. The position must be inside the
                // adapter's list before the item is read.
                if (target.pageCode == data.pageCode) {
                    val dataList = target.adapter.items
                    val position: Int = data.position
                    if (!dataList.isNullOrEmpty() && position >= 0 && position < dataList.size) {
                        val info = target.adapter.items[data.position]
                        val result: CouponCenterReceiveCouponResult = data.receiveCouponResult
                        // Only result statuses 1 to 3 change the item. For example, status 2 with
                        // buttonStatus 0 sets getFlag "2" and buttonStatus "0" and copies the
                        // coupon codes. Other statuses only trigger a redraw.
                        if (result.resultStatus == 1 || result.resultStatus == 2 || result.resultStatus == 3) {
                            val resultPrompt = result.resultPrompt
                            if (resultPrompt != null && resultPrompt.isNotEmpty()) {
                                ToastUtils.showToast(resultPrompt)
                            }
                            info.getFlag = result.resultStatus.toString()
                            info.buttonStatus = result.buttonStatus.toString()
                            info.couponCodeList = result.couponInstanceCodeList
                        }
                        target.adapter.notifyDataSetChanged()
                    }
                }
            }
            17 -> {
                target as View
                data as String

                // request the user info only when none is cached yet
                val userInfo: UserAccountInfo? = BaseViewModel.userInfo.value as UserAccountInfo?
                    ?: runBlocking {
                        account2.AccountUtil.userAccountInfo
                    }
                // A missing user or userCode gives an empty userCode parameter.
                val userCode = userInfo?.userCode ?: ""

                // For example, data "abc" and userCode "U1" give h5BaseUrl +
                // "#/invitePolite?id=abc&userCode=U1". That string is then wrapped as page_url in
                // the webview scheme's params JSON.
                val str = ApiHosts.h5BaseUrl + "#/invitePolite" + "?id=" + data + "&userCode=" + userCode
                val schemeUrl = "ygp://open/webview?params={\"page_url\":\"$str\"}"
                RedirectRouter.processSchemeUrl(
                    target.context, schemeUrl
                )

            }
            18 -> {
                target as AccountBindActivity
                data as LoginResult

                // A value of 1 means the account is already bound, so a confirm dialog says so.
                // Other values do nothing.
                if (data.isBindMobile == 1) {
                    ConfirmDialogFragment.show(
                        target,
                        target.resources.getString(R.string.account_already_bind)
                    )
                }
            }
            19 -> {
                target as LoginActivity
                data as LoginResult

                // When no WeChat binding exists, the once-token from the login result is passed to
                // AccountBindActivity under the "token" extra.
                if (data.isBindWechat == 0) {
                    val token = data.onceToken
                    target.startActivity(
                        Intent(target, AccountBindActivity::class.java).putExtra(
                            "token", token
                        )
                    )
                }
            }
            20 -> {
                target as RegisteredPasswordActivity
                data as String?

                if (data != null && data.isNotEmpty()) {
                    target.finish()
                }
            }
            21 -> {
                target as AddressManagementActivity
                data as HashSet<String>

                // If any deleted id matches the address being edited, the result becomes RESULT_OK
                // with an empty AddressDetailInfo so the caller can drop its copy.
                for (i in data) {
                    if (target.addressId == i) {
                        //如果相等，代表删除的是当前正在编辑的地址
                        val intent = Intent()
                        intent.putExtra("address", AddressDetailInfo())
                        target.setResult(Activity.RESULT_OK, intent)
                    }
                }
            }
            22 -> {
                target as AddressModifyActivity
                data as AddressDetailInfo?

                // A loaded address detail is bound to the form again.
                target.binding.setAddressModel(target.modifyViewModel)
            }
            23 -> {
                target as DevicesManagerActivity
                data as Boolean
                // With no binding the switch is simply not updated.
                target.binding?.switchView?.isChecked = data
            }
            24 -> {
                target as PrizeListActivity
                data as PrizeAddressInfo?
                if (data != null) {
                    // The address parts are joined with no separators, and the text color and
                    // action label switch between the edit state and the add state.
                    target.binding.tvAddress.text =
                        data.receiverState + data.receiverCity + data.receiverDistrict + data.receiverStreet + data.sendAddress
                    target.binding.tvAddress.setTextColor(target.resources.getColor(R.color.color_314354))
                    target.binding.tvAddressAction.text = "修改"
                } else {
                    target.binding.tvAddress.text = "未选择派奖地址"
                    target.binding.tvAddress.setTextColor(target.resources.getColor(R.color.color_BABABA))
                    target.binding.tvAddressAction.text = "新增"
                }
            }
            25 -> {
                target as HardwareActivity
                data as HardwareBean

                // A null applyStatus shows the apply layout and wires the apply button to
                // ActionClickListener with code 28. Any status shows the status layout instead.
                if (data.applyStatus == null) {
                    target.binding.layoutApply.visibility = View.VISIBLE
                    target.binding.tvApply.setOnClickListener(
                        ActionClickListener(target, 28)
                    )
                } else {
                    target.binding.layoutStatus.visibility = View.VISIBLE
                    target.showStatus(data.applyStatus)
                }
            }
            26 -> {
                target as OrderListFragment
                data as BrowseRecordItem

                // An update is applied only when the item's pageType string equals this fragment's
                // type2, so other order tabs ignore it.
                if (data.pageType == target.type2.toString()) {
                    val recyclerView = target.fragmentBinding2.recyclerView
                    target.viewModel?.updateItem(
                        data, recyclerView
                    )
                }
            }
            27 -> {
                target as OrderDetailActivity
                data as CustomerPhoneInfo?

                target.binding.setCustomerPhone(data)
            }
            28 -> {
                target as PointCardFragment
                data as JumpUrlInfo

                val url = data.appLink
                // Navigation happens only for a non-empty appLink. Loading is cleared with
                // postValue in every case.
                if (url != null && url.isNotEmpty()) {
                    RedirectRouter.processSchemeUrl(
                        target.requireContext(),
                        url
                    )
                }
                target.viewModel?.loading?.postValue(false)
            }
            else -> {
                // The else branch catches every route other than 0 to 28, so a wrong route number
                // reaches this cast.
                target as ReplenishmentFragment
                data as ArrayList<com.melroto.mro.app.home.replenishment.beans.ReplenishmentBrandBean>
                val brandPopup = target.brandPopup
                // If the brand popup has not been created, the brand list is dropped.
                if (brandPopup != null) {
                    val brandAdapter = brandPopup.adapter
                    brandAdapter.brands = data
                    brandAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
