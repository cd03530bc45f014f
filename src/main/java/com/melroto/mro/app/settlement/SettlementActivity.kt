/*
 * Runs the checkout screen: it loads a settlement preview through SettlementViewModel, shows it in
 * SettlementAdapter and turns the chosen shops, items, coupon, wallet, gold and address into the
 * submitParams map that submitOrder sends. onCreate reads the launch extras, registers the
 * LiveData observers and dialog listeners, fills default request fields and then starts the first
 * load. Later changes of address, dialog results or a returning ToPublicActivity reload the
 * settlement or submit the order. The activity, the observers and the handler classes share its
 * public fields and the static purchaseType, so those fields act as the screen's working state.
 */
package com.melroto.mro.app.settlement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.pay.topublic.ToPublicActivity
import com.melroto.mro.app.pay.topublic.params.OrderPayDetailParam
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.app.settlement.beans.OrderShopComposeRequest
import com.melroto.mro.app.settlement.beans.OrderShopRequest
import com.melroto.mro.app.settlement.beans.ProductSukBean
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.ComposeRequestItem
import com.melroto.mro.data.NoSaleSkuVO
import com.melroto.mro.data.PreOrderVO
import com.melroto.mro.data.SettlementResultData
import com.melroto.mro.data.UserAccountInfo

import app.viewmodel.SettlementViewModel

import app.home.main.AnalyticsTracker

import app.checkout.dialog.WalletDialog
import app.checkout.dialog.SkuListDialog
import app.checkout.dialog.TransportSheet
import app.checkout.dialog.CouponDialogFragment
import app.checkout.dialog.GoldWalletDialogFragment
import app.checkout.dialog.PaymentMethodFragment
import app.checkout.dialog.SettlementResultObserver
import app.checkout.dialog.SettlementDataObserver
import app.checkout.dialog.EmptyObserver
import app.checkout.dialog.PitLocationManager
import app.checkout.dialog.CouponRefreshHandler
import app.checkout.dialog.TransportSelectionHandler
import app.checkout.dialog.CouponSelectHandler
import app.checkout.dialog.WalletRefreshHandler
import app.checkout.dialog.PayMannerHandler
import app.checkout.dialog.SettlementActionHandler
import app.checkout.dialog.SettlementDialogAction

import app.buy.SettlementAdapter
import app.ads.PriceFormatter

import app.dispatch.DividerDecoration
import app.ui.ToastUtils
import app.ui.DensityUtil
import app.ui.CommonLoadingDialog
import app.ui.action.MultiActionClickListener
import app.base.BindingAdapters
import app.base.BaseViewModel

import app.click2.ObserverDispatcher
import app.databinding.ItemDetailBinding
import app.wechat.WeChatApi
import app.threadcontext.AppConstants
import app.scope.AppScope
import app.log.AppLogger
import storage.SpUtils
import account2.AccountUtil

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Several of the handler and observer objects built in onCreate take this activity, so its public
 * members form part of how the screen works with those classes.
 */
class SettlementActivity : BaseActivity() {

    var fromSource: String? = null

    var preOrder: PreOrderVO? = null

    var totalPayView: TextView? = null
    /**
     * These dialogs are built lazily on first access; onCreate gives each one its listener before
     * the user can open it.
     */
    val orderListHelper by lazy {
        CouponDialogFragment()
    }
    val couponSelector by lazy {
        WalletDialog()
    }
    val addressHandler by lazy {
        GoldWalletDialogFragment()
    }
    val couponDialog by lazy {
        SkuListDialog()
    }
    val deliveryView by lazy {
        TransportSheet()
    }
    val pickupHelper by lazy { PaymentMethodFragment() }
    /**
     * The first read of binding calls setContentView, so the layout is inflated on that read in
     * onCreate and not at construction.
     */
    val binding: ItemDetailBinding by lazy {
        DataBindingUtil.setContentView<ItemDetailBinding>(this@SettlementActivity, R.layout.activity_settlement)
    }
    val settlementViewModel by lazy {
        ViewModelProvider(this@SettlementActivity).get(SettlementViewModel::class.java)
    }
    /**
     * Another name for settlementViewModel, so both names refer to the same instance.
     */
    internal val viewModel: SettlementViewModel get() = settlementViewModel
    val adapter by lazy {
        SettlementAdapter()
    }
    /**
     * Request body for order submission: onCreate puts in the defaults, setTransportType and
     * submitOrder overwrite keys, and the 1004 result adds bankCard before submitting again.
     */
    var submitParams: HashMap<String, Any?> = hashMapOf()
    /**
     * Latest settlement data; refreshTotalPay and submitOrder read its wallet and gold flags, and
     * both do nothing or fall back to false while it is null.
     */
    @JvmField var settlementResult: SettlementResultData? = null
    @JvmField var hasLoaded = false

    var productBeans: MutableList<ProductSukBean> = mutableListOf()
    var addressIdExtra: String? = ""
    /**
     * A non-empty value switches submitOrder to the compose request branch; it is read from the
     * KEY_COMPOSE_CODE extra and defaults to "".
     */
    @JvmField var composeCode: String = ""
    var composeNumber: Int = 0
    /**
     * Set only by onAddressSelected; the reload in the coupon dialog's dismiss callback uses it,
     * while the first load and the 1003 reload use addressIdExtra.
     */
    var addressId: String = ""
    @JvmField var orderPayParams: OrderPayDetailParam? = null

    /**
     * Builds submitParams from the adapter's current result, then either submits right away (mode
     * 1) or first opens ToPublicActivity to collect payment details (any other mode).
     */
    fun submitOrder() {
        if (composeCode.isNullOrEmpty()) {
            val beans = mutableListOf<Any>()
            // One OrderShopRequest per shop; collection and transportType are both the shop's
            // transportType when selfRun is 1, otherwise -1.
            adapter.result.preOrderVOList.forEach { shop ->
                val shopTransportType = if (shop.selfRun == 1) shop.transportType else -1
                //构件商品的参数
                val skuCodes = ArrayList<String>()
                shop.buyItemSkuVOList.forEach { sku ->
                    skuCodes.add(sku.skuCode)
                }
                var hasMap = HashMap<String, DetailStatParams>()
                // Blocks the calling thread until PitLocationManager returns tracking data keyed
                // by sku code for this shop's skus.
                runBlocking {
                    hasMap = PitLocationManager.querySkuMap(skuCodes)
                }
                AppLogger.log("PitLocationManager", "需要处理的数据 -> hasMap:$hasMap", true)
                AppLogger.log("PitLocationManager", "即将要删除的数据- > allDataMap: ${PitLocationManager.pinnedSkuCodes}", true)
                AppLogger.log("PitLocationManager", "总的数据- > allDataMap: ${PitLocationManager.skuMap}", true)
                shop.buyItemSkuVOList.forEach { sku ->
                    val detailStatParams = hasMap[sku.skuCode]
                    // Skus with no entry in the map are sent without tracking fields; matched skus
                    // get the map's values copied onto the same objects the request will send.
                    if (detailStatParams != null) {
                        sku.elementContent = detailStatParams.element_content
                        sku.productLocationId = detailStatParams.product_location_id
                        sku.searchKeyword = detailStatParams.search_keyword
                        sku.skuTrackData = hashMapOf(
                            "shop_element_content" to detailStatParams.shop_element_content,
                            "shop_location_id" to detailStatParams.shop_location_id,
                            "recommend_product_type" to detailStatParams.recommend_product_type,
                            "category_four" to detailStatParams.category_four,
                            "use_coupon_name" to detailStatParams.use_coupon_name,
                            "last_sku_id" to detailStatParams.last_sku_id,
                            "first_sku" to detailStatParams.first_sku,
                            "input_type" to detailStatParams.input_type
                        )
                    }
                }
                //添加请求数据
                val params = OrderShopRequest(
                    isNeedInsteadDelivery = shop.isNeedInsteadDelivery,
                    buyerRemark = shop.buyerRemark,
                    orderSkuRequestList = shop.buyItemSkuVOList,
                    shopCode = shop.shopCode,
                    collection = shopTransportType,
                    transportType = shopTransportType
                )
                beans.add(params)
            }
            // This replaces the placeholder value that onCreate stored under this key.
            submitParams["orderShopRequestList"] = beans
        } else {
            val beans = mutableListOf<Any>()
            // Each compose goods entry yields one request holding a single ComposeRequestItem
            // built from composeCode and composeNumber, so every entry sends the same item with
            // composeCode as its shopCode.
            adapter.result.preOrderComposeGoodsVOS.forEach {
                val composeRequestItems = mutableListOf<ComposeRequestItem>()
                val requestItem =
                    ComposeRequestItem(
                        composeCode,
                        composeNumber
                    )
                composeRequestItems.add(requestItem)
                val request = OrderShopComposeRequest(
                    orderSkuRequestList = composeRequestItems,
                    shopCode = composeCode
                )
                beans.add(request)
            }
            submitParams["orderShopRequestList"] = beans
        }
        submitParams["couponInstanceCode"] = adapter.result.couponInstanceCode
        // The promoter mobile comes from the static ScanActivity.scanResult, not from this
        // screen's state.
        submitParams["promoteMobile"] = ScanActivity.scanResult
        //收货地址ID
        adapter.result.ucCustomerAddressDTO?.let {
            // receiptId is set only when the result carries an address; a value from an earlier
            // call stays in the map otherwise.
            submitParams["receiptId"] = it.id
        }
        // With no settlement loaded yet, both the red packet and gold flags are sent as false.
        submitParams["isRedPacket"] = settlementResult?.hadUsableWallet ?: false
        submitParams["isUseGold"] = settlementResult?.hasUsableGold ?: false

        val params: MutableMap<String, Any> = hashMapOf()
        // Uses the live user info first and falls back to AccountUtil; customer_code becomes "" if
        // both are null.
        val userInfo = BaseViewModel.userInfo.value ?: AccountUtil.userAccountInfo
        params["customer_code"] = userInfo?.customerCode ?: ""
        submitParams["trackData"] = params
        // In mode 2 the order is sent later from onActivityResult for request 1004, once the bank
        // card is known.
        if (adapter.mode == 1) {
            CommonLoadingDialog.show(this, null)
            settlementViewModel.submitOrder(submitParams)
        } else {
            startActivityForResult(Intent(this, ToPublicActivity::class.java), 1004)
        }

    }

    /**
     * Recomputes the payable amount from the settlement and writes it to tvAllPay; it does nothing
     * while settlementResult is null.
     */
    fun refreshTotalPay() {
        settlementResult?.let { settlement ->
            //金币和使用的红包
            val goldAndWallet = when {
                // The wallet amount takes priority: when both hadUsableWallet and hasUsableGold
                // are true, only curWalletCount is subtracted.
                settlement.hadUsableWallet -> settlement.curWalletCount
                settlement.hasUsableGold -> settlement.goldDeduction
                else -> 0f
            }
            // Worked in cents: price 10.0, coupon 2.0, wallet 3.0 gives 1000 - 200 - 300 = 500,
            // which is 5.0 after dividing by 100.
            val newPay =
                settlement.userPayPrice * 100 - settlement.couponPrice * 100 - goldAndWallet * 100
            // Any result below 0.01, zero or negative included (1.0 price with a 2.0 coupon gives
            // -1.0), is shown as 0.01.
            val userPayPrice = (newPay / 100) // 最低支付1分
                .let { if (it == 0f || it < 0.01f) 0.01f else it }
            BindingAdapters.setPriceText(binding.tvAllPay, userPayPrice, 1f)
            // Refreshes the adapter row at shop count plus one, for example position 3 when there
            // are two shops.
            adapter.notifyItemChanged(adapter.result.preOrderVOList.size + 1)
        }
    }

    /**
     * Shows the SKU list dialog for the given items; null or empty input returns at once and shows
     * nothing.
     */
    fun showCouponDialog(beans: List<NoSaleSkuVO>?) {
        if (beans.isNullOrEmpty()) {
            return
        }
        // adapterOwner is assigned before the isAdded check, so it is updated even when the dialog
        // is already showing and the call returns.
        couponDialog.adapterOwner = settlementViewModel
        if (couponDialog.isAdded) {
            return
        }
        // showNow adds the dialog synchronously, so its adapter is in place when the list is
        // assigned on the following lines.
        couponDialog.showNow(supportFragmentManager, "coupon")
        couponDialog.skuList = beans.orEmpty().toMutableList()
        couponDialog.adapter.skus = couponDialog.skuList
        couponDialog.adapter.notifyDataSetChanged()
        if (beans.isNullOrEmpty()) {
            couponDialog.adapterOwner?.refresh()
        }
        couponDialog.listener = object : SkuListDialog.Callback {
            // Confirming closes the whole checkout screen.
            override fun onConfirm() = finish()

            // On dismiss the settlement is reloaded with the current items and addressId; if the
            // current result has no shops, a toast is shown and the screen closes.
            override fun onDismiss2() {
                if (isFinishing) return
                if (settlementViewModel.settlementResult.value?.preOrderVOList.isNullOrEmpty()) {
                    ToastUtils.show(R.string.no_settlement_goods)
                    finish()
                    return
                }
                // Rebuilds the item list from the latest result, one ProductSukBean per sku
                // carrying its current num and skuCode.
                val data = mutableListOf<ProductSukBean>()
                settlementViewModel.settlementResult.value?.preOrderVOList?.forEach {
                    it.buyItemSkuVOList.forEach {
                        data.add(ProductSukBean(it.num, it.skuCode))
                    }
                }
                settlementViewModel.loadSettlement(data, addressId)
            }
        }
        // showAllSku is true only when the static purchaseType equals "加入购物车" exactly.
        couponDialog.showAllSku = purchaseType == "加入购物车"
    }

    /**
     * Maps a selection to the transportType request field: -1 clears it to "", 1 sends "到货即发", and
     * every other value sends "集齐再发".
     */
    fun setTransportType(transportType: Int) {
        when (transportType) {
            -1 -> {
                submitParams["transportType"] = ""
            }

            else -> {
                when (transportType) {
                    1 -> submitParams["transportType"] = "到货即发"
                    else -> submitParams["transportType"] = "集齐再发"
                }
            }
        }

    }

    /**
     * Sets up the screen in order: launch extras first, then observers and listeners, then the
     * first settlement load, then the default request fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageTitle = pageId
        val beans = intent.getSerializableExtra("beans")
        composeCode = intent.getStringExtra("KEY_COMPOSE_CODE") ?: ""
        composeNumber = intent.getIntExtra("KEY_COMPOSE_NUMBER", 0)
        // The view model gets the compose values before loadSettlement runs further down, so the
        // first load already sees them.
        settlementViewModel.composeCode = composeCode
        settlementViewModel.composeNumber = composeNumber

        AppScope.scope.launch { fromSource = SpUtils.readValue(26, "") }

        WeChatApi.wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // Observers are registered before the first loadSettlement call, so its results reach the
        // handler objects built with this activity.
        settlementViewModel.clearSignal.observe(this@SettlementActivity, EmptyObserver.INSTANCE)
        settlementViewModel.orderNo.observe(this@SettlementActivity, SettlementResultObserver(this, 0))
        settlementViewModel.settlementResult.observe(this@SettlementActivity, SettlementDataObserver(this, 1))
        settlementViewModel.authFailureMessage.observe(this@SettlementActivity, ObserverDispatcher(this, 19))
        settlementViewModel.payToast.observe(this@SettlementActivity, SettlementResultObserver(this, 1))
        // This is the first read of binding, which inflates the layout.
        binding.setTitle("订单结算")
        binding.setViewModel(settlementViewModel)
        binding.setAdapter(adapter)
        settlementViewModel.loadState.observe(this@SettlementActivity, SettlementDataObserver(this, 0))
        binding.recyclerView.addItemDecoration(DividerDecoration(DensityUtil.dpToPx(10), Color.parseColor("#f6f6f6"), drawLast = true))
        couponSelector.listener = WalletRefreshHandler(this@SettlementActivity)
        addressHandler.listener =
            CouponRefreshHandler(this@SettlementActivity)
        orderListHelper.listener = CouponSelectHandler(this@SettlementActivity)
        binding.tvSubmit.setOnClickListener(MultiActionClickListener(this@SettlementActivity, 3))
        val actionHandler = SettlementActionHandler(this@SettlementActivity)
        adapter.callback = actionHandler
        adapter.loadListener = SettlementDialogAction(this@SettlementActivity)
        // The beans extra is cast as an ArrayList of ProductSukBean; startFromBeans stores it that
        // way, while startFromCompose does not set it, leaving productBeans empty.
        if (beans != null) {
            productBeans.addAll(beans as ArrayList<ProductSukBean>)
        }
        deliveryView.listener = TransportSelectionHandler(this@SettlementActivity)
        pickupHelper.listener = PayMannerHandler(this@SettlementActivity)
        addressIdExtra = intent.getStringExtra("KEY_ADDRESS_ID")
        settlementViewModel.loadSettlement(productBeans, addressIdExtra ?: "")
        //扫码跳转的
        if (!ShopActivity.scanShopCode.isNullOrEmpty()) {
            // The static ShopActivity.scanShopCode is copied into the request only when it is
            // non-empty.
            submitParams["scanShopCode"] = ShopActivity.scanShopCode
        }
        // A non-empty fromSource wins; otherwise the KEY_FROM_TYPE extra is converted with
        // toString.
        purchaseType = fromSource?.takeIf { it.isNotEmpty() }
            ?: (intent.getStringExtra("KEY_FROM_TYPE") as String?).toString()
        submitParams["purchaseType"] = purchaseType
        submitParams["durationId"] = AppConstants.durationId
        // Starts with the transport field cleared to "".
        setTransportType(-1)
        submitParams["isVip"] = false
        submitParams["payManner"] = 14
        // Placeholder value; submitOrder always replaces this key before any submission.
        submitParams["orderShopRequestList"] = Any()
        submitParams["platformType"] = 10
        submitParams["orderType"] = 1
        settlementViewModel.loadCoupons()
        settlementViewModel.getGoldTips()
        //埋点
        AnalyticsTracker.trackClientView("订单结算页", pageId = pageId)
    }

    /**
     * Clears pageId once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageId = ""
    }

    /**
     * pageTitle is static, so onResume sets it again from this activity's pageId each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        pageTitle = pageId
    }

    override fun getViewModel(): SettlementViewModel {
        return settlementViewModel
    }

    companion object {

        /**
         * Static fields, shared by every instance and readable from other classes; each onCreate
         * overwrites purchaseType.
         */
        @JvmField
        var purchaseType: String = ""
        var pageTitle: String = ""


        /**
         * Opens checkout for a compose purchase; no beans or KEY_FROM_TYPE extra is set, so
         * purchaseType comes from fromSource or the KEY_FROM_TYPE conversion in onCreate.
         */
        fun startFromCompose(
            context: Context,
            composeCode: String?,
            composeNumber: Int,
            addressId: String
        ) {
            val inst = Intent(context, SettlementActivity::class.java)
            inst.putExtra("KEY_COMPOSE_CODE", composeCode)
            inst.putExtra("KEY_COMPOSE_NUMBER", composeNumber)
            inst.putExtra("KEY_ADDRESS_ID", addressId)
            context.startActivity(inst)
        }

        /**
         * Opens checkout for a direct purchase of the given beans, tagging it with the "直接购买"
         * source type.
         */
        fun startFromBeans(
            context: Context,
            beans: ArrayList<*>?,
            addressId: String
        ) {
            val inst = Intent(context, SettlementActivity::class.java)
            inst.putExtra("beans", beans)
            inst.putExtra("KEY_FROM_TYPE", "直接购买")
            inst.putExtra("KEY_ADDRESS_ID", addressId)
            context.startActivity(inst)
        }
    }

    /**
     * Stores the chosen address id and reloads the settlement for the same items with that
     * address.
     */
    fun onAddressSelected(address: AddressDetailInfo) {
        addressId = address.id
        settlementViewModel.loadSettlement(productBeans, addressId)
    }

    override fun getScreenName(): String = "结算页"

    /**
     * Handles only RESULT_OK replies that carry data; the loading dialog is shown before the
     * request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            CommonLoadingDialog.show(this, null)
            when (requestCode) {
                // The two address requests send the address back under different extra keys,
                // "address" and "addressDetail", and both end in onAddressSelected.
                1001 -> {
                    val address =
                        data.getSerializableExtra("address") as AddressDetailInfo
                    onAddressSelected(address)
                }
                1002 -> {
                    val address =
                        data.getSerializableExtra("addressDetail") as AddressDetailInfo
                    onAddressSelected(address)
                }
                // Reloads using the address id from the launch intent rather than a later
                // selection.
                1003 -> {
                    settlementViewModel.loadSettlement(productBeans, addressIdExtra ?: "")
                }
                // The payment page result submits the order only in adapter mode 2, and only when
                // orderPayParams is present.
                1004 -> {
                    if (adapter.mode == 2) {
                        data.getSerializableExtra("orderPayParams")?.let {
                            val payParams = it as OrderPayDetailParam
                            orderPayParams = payParams
                            // The bank card from the payment page is added to the same
                            // submitParams built by submitOrder before the view model submits it.
                            submitParams["bankCard"] = payParams.bankCard
                            settlementViewModel.submitOrder(submitParams)
                        }
                    }
                }
            }
        }
    }
}
