/*
 * Shared view model for follow-up actions on an order: buying its goods again, cancelling,
 * confirming receipt, fetching the refund amount, and showing share-coupon and delete dialogs.
 * Each network action launches in viewModelScope on the IO dispatcher and sorts the response three
 * ways. HTTP 200 with body code 0 is success. HTTP 200 with another body code toasts the message
 * and goes to handleHttpError. Any other HTTP status parses the error body as BaseResponse. The
 * repurchase path starts in judge, which uses filterMatchingGoods to split the order's goods into
 * on-sale and not-sale sets, reports the not-sale ones, then calls addShoppingCart, which reports
 * a successful add through trackRepurchase. Refund lookups are gated by pendingRefresh, fall back
 * to defaultOrderNo, and deliver their result through refundAmountLiveData.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import app.ads.BuryingUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.checkout.dialog.PitLocationManager
import com.google.gson.Gson
import app.log.AppLogger
import app.scope.AppScope
import app.ui.MessageDialogBuilder
import app.ui.ToastUtils
import account2.AccountUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity
import com.melroto.mro.app.logistics.LogisticsListActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddCardBean
import com.melroto.mro.data.BuyAgainJudgeInfo
import com.melroto.mro.data.JudgeItem
import com.melroto.mro.data.OrderGoodsItemInfo
import com.melroto.mro.data.OrderWithdrawInfo
import com.melroto.mro.data.ShareCouponOrderInfo
import com.melroto.mro.data.ShareDiscountOrderData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared open so that subclasses can override openLogistics, which is the only open member here.
 */
open class OrderCommonViewModel : BaseListViewModel() {
    /**
     * When true, the next getRefundAmount call runs even with manual set to false; getRefundAmount
     * resets it to false once it has an order number to query.
     */
    var pendingRefresh = false
    /**
     * Receives each successful refund lookup through postValue, because the request finishes on an
     * IO thread; observers see only the latest value.
     */
    val refundAmountLiveData = MutableLiveData<OrderWithdrawInfo>()
    /**
     * Fallback order number for getRefundAmount when its argument is null or empty; while this is
     * also empty, the lookup is skipped.
     */
    var defaultOrderNo = ""

    companion object {
        const val NO_INDEX = 0

        @JvmStatic
        fun trackRepurchase(
            option: OrderCommonViewModel,
            goodsList: List<OrderGoodsItemInfo>?
        ) {
            // A null list reports nothing; otherwise each goods item gets its own behavior id,
            // cart report and analytics event.
            goodsList?.forEach {
                //购买行为id
                val behaviorId = StringBuilder()
                    .append('b')
                    .append(System.currentTimeMillis())
                    .append((100 * (1 + 9 * Math.random())).toInt())
                    .toString()
                val statParams = DetailStatParams("", 0, "再次购买")
                // The same map feeds both BuryingUtils and the analytics event, so any key added
                // here reaches both.
                val trackParams = HashMap<String, Any?>().apply {
                    //购买行为id
                    put("behavior_id", behaviorId)
                    put("spu_id", it.spuCode)
                    put("material_id", it.skuCode)
                    //商品原价
                    put("original_price", it.skuUnitPrice) //加购单价
                    //商品数量
                    put("product_quantity", it.buyNum)
                    //购买类型
                    put("purchase_type", "快捷加购")
                }

                AppScope.launch(block = { productReport() })
                BuryingUtils.buryShoppingCart(statParams, trackParams)

                //神策，商品明细页-加购
                try {
                    val jsonProperties = JSONObject()

                    // Copies every entry into the JSON properties; with org.json a null value
                    // removes the key rather than storing null, so a missing skuCode or spuCode
                    // simply drops that property from the event.
                    for ((key, value) in trackParams) {
                        jsonProperties.put(key, value)
                    }

                    SensorsDataAPI.sharedInstance().track("PurchaseProductDetail", jsonProperties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 神策埋点，错单上报
         */
        @JvmStatic
        fun trackOutOfStock(
            option: OrderCommonViewModel,
            notSaleList: List<JudgeItem>?,
            goodsLists: List<OrderGoodsItemInfo>?
        ) {
            // Nothing is reported when either list is null or empty, which also keeps
            // filterMatchingGoods from receiving a null judge list from here.
            if (notSaleList.isNullOrEmpty() || goodsLists.isNullOrEmpty()) return
            // Only order goods whose skuCode appears in notSaleList are reported, one event per
            // match.
            option.filterMatchingGoods(notSaleList, goodsLists).forEach {
                try {
                    // Original and present price both take skuUnitPrice, so the event carries the
                    // same value twice.
                    val params = HashMap<String, Any?>(6).apply {
                        this.put("material_id", it.skuCode)
                        this.put("order_id", it.orderNo)
                        put("material_id", it.skuCode)
                        //原价
                        put("original_price", it.skuUnitPrice)
                        //现价
                        put("present_price", it.skuUnitPrice)
                        //商品数量
                        put("product_quantity", it.buyNum)
                    }

                    //神策
                    try {
                        val jsonProperties = JSONObject()

                        for ((key, value) in params) {
                            jsonProperties.put(key, value)
                        }

                        SensorsDataAPI.sharedInstance()
                            .track("OutOfStockProduct", jsonProperties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } catch (e: Exception) {
                    // Any error other than a JSON error while building or sending one item is
                    // logged, and the loop continues with the next item.
                    AppLogger.error("reportNoSale", e)
                }
            }
        }
    }


    /**
     * 再次购买
     */
    fun addShoppingCart(view: View, goodsList: List<OrderGoodsItemInfo>) {
        // Everything in this block, including the toast, the cart report and the navigation on
        // success, is called from the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any?>()
                val cartItems = ArrayList<Map<String, Any>>()
                goodsList.forEach {
                    // Items with buyNum of 0 or less are left out of the request; for example,
                    // goods [A×2, B×0] send only A with num 2.
                    if (it.buyNum > 0) {
                        cartItems.add(HashMap<String, Any>(2).apply {
                            this["num"] = it.buyNum
                            this["skuCode"] = it.skuCode
                        })
                    }

                }
                // The request body holds the filtered items plus fixed flags that mark this as a
                // non-VIP repurchase with no seckill activity.
                params["cartItemDTOList"] = cartItems
                params["isVip"] = false
                params["seckillActivityId"] = null
                params["isRepurchase"] = true
                val resp = NetworkProvider.getToolApi().addCartItem(params)
                // Only HTTP 200 counts as transport success; any other status, including other 2xx
                // codes, takes the error-body branch.
                if (resp.raw().code == 200) {
                    // Body code 0 is the business success signal; any other code, or a missing
                    // body, goes to the else branch.
                    if (resp.body()?.code == 0) {
                        // A missing data field is replaced by an empty AddCardBean built by
                        // reflection, which needs a public no-argument constructor; if
                        // construction fails, the exception lands in the catch below.
                        val result = (resp.body()?.data ?: AddCardBean::class.java.newInstance())
                        //交易数据上报
                        PitLocationManager.addDealData(
                            cartItems,
                            DetailStatParams("", 0, "再次购买")
                        )
                        trackRepurchase(this@OrderCommonViewModel, goodsList)

                        if (result.toastMsg != null) {
                            ToastUtils.show(result.toastMsg)
                        }

                        //添加购物车成功，跳转到购物车列表页
                        ShoppingCartActivity.start(view.context)
                    } else {
                        val body = resp.body()
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    // Non-200 responses are read from the raw error body; if that body is absent,
                    // Gson returns null and the !! below throws into the catch.
                    val error = Gson().fromJson(
                        resp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    // The HTTP status message is toasted only when it is non-empty; the parsed
                    // error is passed on either way.
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.show(resp.raw().message)
                    }
                    handleHttpError(error!!.code, error.errCode, error.msg)
                }
            } catch (e: Throwable) {
                // A server error was toasted before handleHttpError threw it.
                ToastUtils.showFailure(e)

            }
        }
    }

    /**
     * 再次购买列表与原订单交集
     */
    fun filterMatchingGoods(
        judgeItems: List<JudgeItem>?,
        goodsList: List<OrderGoodsItemInfo>?
    ): List<OrderGoodsItemInfo> {
        // Keeps each order goods item whose skuCode equals some judge item's, in judge-item order.
        // For example, judge items [A, B] and goods [B, A, C] give [A, B]. A skuCode repeated in
        // judgeItems adds the matching goods again, and a null goodsList yields an empty list.
        val list = ArrayList<OrderGoodsItemInfo>()
        // A null judgeItems throws here; each caller in this class passes a list already known to
        // be non-empty.
        judgeItems!!.forEach {
            goodsList?.forEach { item ->
                if (item.skuCode == it.skuCode) {
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * 获取退款金额
     */
    fun getRefundAmount(orderNo: String?, manual: Boolean) {
        // Runs only when a refresh was requested through pendingRefresh or the caller forces it
        // with manual = true.
        if (!pendingRefresh && !manual) {
            return
        }
        var finalOrderNo = orderNo
        // A null or empty orderNo falls back to defaultOrderNo; for example, getRefundAmount(null,
        // true) with defaultOrderNo set queries that default.
        if (finalOrderNo.isNullOrEmpty()) {
            finalOrderNo = defaultOrderNo
        }
        if (finalOrderNo.isNullOrEmpty()) {
            return
        }
        // Cleared before the request starts, so a later non-manual call returns early until
        // pendingRefresh is set again, even if this request fails.
        pendingRefresh = false
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any?>()
                params["orderNo"] = finalOrderNo
                val resp = NetworkProvider.getToolApi().getRefundAmount(params)
                if (resp.raw().code == 200) {
                    if (resp.body()?.code == 0) {
                        // postValue is used because this code runs on the IO dispatcher; a null
                        // data field is posted as an empty OrderWithdrawInfo built by reflection.
                        refundAmountLiveData.postValue(
                            (resp.body()?.data ?: OrderWithdrawInfo::class.java.newInstance())
                        )
                    } else {
                        val body = resp.body()
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val error = Gson().fromJson(
                        resp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.show(resp.raw().message)
                    }
                    handleHttpError(error!!.code, error.errCode, error.msg)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 1.查看物流
     */
    open fun openLogistics(
        view: View,
        shopName: String,
        orderNo: String,
        shopCode: String,
        customerMobile: String
    ) {
        // Opens the logistics list directly with no network call and passes null as the second
        // argument.
        LogisticsListActivity.launch(
            view.context,
            null,
            shopName,
            orderNo,
            shopCode,
            customerMobile
        )
    }

    /**
     * 3.取消订单（待付款、待接单）
     */
    fun cancelOrder(orderNo: String, onSucceed: () -> Unit) {
        // The cancel reason is always sent as an empty string.
        val params = HashMap<String, Any?>(2)
        params["orderNo"] = orderNo
        params["reason"] = ""

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // loading is set to true before the call and back to false on every path below,
                // including the catch.
                loading.postValue(true)
                val resp = NetworkProvider.getToolApi().cancelOrder(params)
                if (resp.raw().code == 200) {
                    if (resp.body()?.code == 0) {
                        val result = (resp.body()?.data ?: Any::class.java.newInstance())
                        if (!resp.body()?.msg.isNullOrEmpty()) {
                            ToastUtils.show(resp.body()?.msg)
                        }

                        loading.postValue(false)
                        // onSucceed runs on the IO dispatcher thread, so a caller that updates
                        // views must switch to the main thread itself.
                        onSucceed()
                    } else {
                        val body = resp.body()
                        ToastUtils.show(body?.msg)
                        loading.postValue(false)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val error = Gson().fromJson(
                        resp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.show(resp.raw().message)
                    }
                    loading.postValue(false)
                    handleHttpError(error!!.code, error.errCode, error.msg)
                }
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    /**
     * 4.确认接单（待收货）
     */
    fun confirmReceive(orderNo: String, onSucceed: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                // Unlike cancelOrder, the order number is passed directly rather than in a
                // parameter map, and success shows no toast.
                val resp = NetworkProvider.getToolApi().receiveOrder(orderNo)
                if (resp.raw().code == 200) {
                    if (resp.body()?.code == 0) {
                        val result = (resp.body()?.data ?: Any::class.java.newInstance())

                        loading.postValue(false)
                        // As in cancelOrder, onSucceed is called from the IO dispatcher.
                        onSucceed()
                    } else {
                        val body = resp.body()
                        ToastUtils.show(body?.msg)
                        loading.postValue(false)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val error = Gson().fromJson(
                        resp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.show(resp.raw().message)
                    }
                    loading.postValue(false)
                    handleHttpError(error!!.code, error.errCode, error.msg)
                }
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    /**
     * 10.再次购买
     */
    fun judge(view: View, orderNo: String, goodsList: List<OrderGoodsItemInfo>?) {
        // Nothing happens unless the account check passes; the true argument is passed through to
        // AccountUtil.checkAuthenticated.
        if (AccountUtil.checkAuthenticated(view.context, true)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val params = HashMap<String, Any?>(2)
                    val cartItems = ArrayList<Map<String, Any>>()
                    // Every goods item is sent with its buyNum, including zero quantities; a null
                    // goodsList sends an empty cartSku list.
                    goodsList?.forEach {
                        cartItems.add(HashMap<String, Any>(2).apply {
                            this["num"] = it.buyNum
                            this["skuCode"] = it.skuCode
                        })
                    }
                    params["cartSku"] = cartItems
                    params["orderNo"] = orderNo
                    val resp = NetworkProvider.getToolApi().judgeBuyAgain(params)
                    if (resp.raw().code == 200) {
                        if (resp.body()?.code == 0) {
                            // A missing data field becomes an empty BuyAgainJudgeInfo, whose lists
                            // then drive the three-way branch below.
                            val result = (resp.body()?.data
                                ?: BuyAgainJudgeInfo::class.java.newInstance())

                            //神策，数据上报 错单剔除上报
                            trackOutOfStock(this@OrderCommonViewModel, result.notSale, goodsList)

                            // There are three outcomes. No on-sale goods shows the empty dialog.
                            // No not-sale goods adds every on-sale item. Otherwise the dialog
                            // lists the unavailable goods and its confirm adds only the available
                            // ones. For example, goods [A, B, C] with onSale [A, B] and notSale
                            // [C] show C and, on confirm, add A and B.
                            if (result.onSale.isNullOrEmpty()) {//全部失效重新搜索弹框
                                (view.context as? FragmentActivity)?.apply {
                                    OrderEmptyFragment().show(this.supportFragmentManager, "BuyAgainDialog")
                                }
                            } else if (result.notSale.isNullOrEmpty()) {//全部加购
                                // addShoppingCart starts its own coroutine, so this coroutine ends
                                // without waiting for the cart request.
                                addShoppingCart(
                                    view,
                                    filterMatchingGoods(result.onSale, goodsList)
                                )
                            } else {//部分能购买, 跳转加购商品列表
                                (view.context as? FragmentActivity)?.apply {
                                    // The dialog is given the not-sale goods to display, while the
                                    // confirm listener computes the on-sale goods to add.
                                    val goods = filterMatchingGoods(result.notSale, goodsList)
                                    OrderGoodsDialogFragment().apply {
                                        this.goods = goods
                                    }.apply {
                                        this.listener = (object :
                                            OrderGoodsDialogFragment.OrderGoodsDialogListener {
                                            override fun onConfirm() {
                                                addShoppingCart(
                                                    view,
                                                    filterMatchingGoods(result.onSale, goodsList)
                                                )
                                            }
                                        })
                                    }.show(
                                        this.supportFragmentManager,
                                        "BuyAgainAvailableDialog"
                                    )
                                }
                            }
                        } else {
                            val body = resp.body()
                            ToastUtils.show(body?.msg)
                            handleHttpError(body?.code, body?.errCode, body?.msg)
                        }
                    } else {
                        val error = Gson().fromJson(
                            resp.errorBody()?.string(),
                            BaseResponse::class.java
                        )
                        if (!TextUtils.isEmpty(resp.raw().message)) {
                            ToastUtils.show(resp.raw().message)
                        }
                        handleHttpError(error!!.code, error.errCode, error.msg)
                    }
                } catch (e: Exception) {
                    // Failures here are both logged and toasted, whereas cancelOrder and
                    // confirmReceive only reset loading in their catch.
                    AppLogger.error("judge", e)
                    ToastUtils.showFailure(e)

                }
            }
        }
    }

    /**
     * 14.能否分享优惠卷 2.分享复购
     */
    fun getShareCouponOrder(
        view: View,
        orderNo: String,
        action: Int,
        buttonType: Int,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val resp = NetworkProvider.getToolApi().getShareDiscountOrder(orderNo)
                if (resp.raw().code == 200) {
                    if (resp.body()?.code == 0) {
                        val result = (resp.body()?.data
                            ?: ShareDiscountOrderData::class.java.newInstance())
                        loading.postValue(false)

                        // With no coupon, freight or compound list there is nothing to share.
                        // Action 2 goes straight to onSuccess. Any other action first shows the
                        // cancel dialog, whose finish callback calls onSuccess.
                        if (result.shareCouponList.isNullOrEmpty() && result.shareFreightList.isNullOrEmpty() && result.compostGoodsList.isNullOrEmpty()) {
                            if (action == 2) {
                                onSuccess()
                            } else {
                                val onFinish: () -> Unit = {
                                    onSuccess()
                                }
                                // The dialog is launched on Dispatchers.Main, since this coroutine
                                // runs on IO.
                                viewModelScope.launch(
                                    Dispatchers.Main,
                                    block = { showCancelDialog(view, onFinish) }
                                )
                            }
                        } else {
                            (view.context as? FragmentActivity)?.apply {
                                // List priority: the compound list wins when it is non-empty.
                                // Otherwise the coupon list is used when there is no freight list.
                                // Otherwise the freight list is used, merged with the coupons only
                                // for action 2.
                                val sellerList = if (!result.compostGoodsList.isNullOrEmpty()) {//复合优惠卷
                                    result.compostGoodsList
                                } else {
                                    if (result.shareFreightList.isNullOrEmpty()) {//运费为空显示优惠卷列表
                                        result.shareCouponList
                                    } else {
                                        if (action == 2) {//复购时，走邮费列表展示
                                            if (!result.shareCouponList.isNullOrEmpty()) {
                                                // For action 2 with both lists present, freight
                                                // entries come first, then each coupon not already
                                                // in the freight list by equals. For example,
                                                // freight [F1, F2] and coupons [F2, C1] give [F1,
                                                // F2, C1].
                                                val newList = kotlin.collections.ArrayList<ShareCouponOrderInfo>()
                                                newList.addAll(result.shareFreightList)
                                                result.shareCouponList.forEach { item ->
                                                    if (!result.shareFreightList.contains(item)) {
                                                        newList.add(item)
                                                    }
                                                }
                                                newList
                                            } else {
                                                result.shareFreightList
                                            }
                                        } else {
                                            result.shareFreightList
                                        }
                                    }
                                }

                                // The final flag is true when the freight or compound list has
                                // entries, that is, whenever the list shown is not the plain
                                // coupon list.
                                ShareCouponOrderListDialog.show2(
                                    this,
                                    sellerList,
                                    action,
                                    buttonType,
                                    object : ShareCouponOrderListDialog.ConfirmListener {
                                        // onSuccess is reached only through this listener's
                                        // onConfirm.
                                        override fun onConfirm() {
                                            onSuccess()
                                        }
                                    },
                                    (!result.shareFreightList.isNullOrEmpty() || !result.compostGoodsList.isNullOrEmpty())
                                )
                            }
                        }
                    } else {
                        val body = resp.body()
                        ToastUtils.show(body?.msg)
                        // loading is reset before handleHttpError, so the indicator is already off
                        // whatever that call does.
                        loading.postValue(false)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val error = Gson().fromJson(
                        resp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.show(resp.raw().message)
                    }
                    loading.postValue(false)
                    handleHttpError(error!!.code, error.errCode, error.msg)
                }
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    /**
     * 1.分享优惠劵
     */
    fun showShareCouponDialog(view: View, shareCouponUrl: String, onConfirm: () -> Unit) {
        // Confirming shares shareCouponUrl as text, defaulting to WX_CIRCLE and offering WX and
        // WX_CIRCLE. onConfirm runs only when the share succeeds; a failure does nothing further.
        MessageDialogBuilder(view.context)
            .setMessageRes(R.string.dialog_share_coupon_content)
            .setTitle(R.string.dialog_share_coupon_title)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                ShareWeFrom.INSTANCE.doShare(
                    view.context,
                    string = "",
                    mediaType = ShareType.TEXT,
                    platform = ShareWeFrom.ShareWeFromPlatform.WX_CIRCLE,
                    shareCouponUrl,
                    arrayOf<ShareWeFrom.ShareWeFromPlatform>(
                        ShareWeFrom.ShareWeFromPlatform.WX,
                        ShareWeFrom.ShareWeFromPlatform.WX_CIRCLE,
                    ),
                    onSucceed = {
                        onConfirm()
                    },
                    onFail = {

                    }
                )
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }.show()
    }

    /**
     * 删除（隐藏）订单: asks first; the confirm button (ConfirmDialogListener) hides the order, then onConfirm runs.
     */
    fun showConfirmDialog(view: View, orderNo: String, onConfirm: () -> Unit) {
        // The negative button has an empty handler, so cancelling never hides the order or calls
        // onConfirm.
        MessageDialogBuilder(view.context)
            .setMessageRes(R.string.dialog_delete_order_content)
            .setTitle(R.string.dialog_delete_order_title)
            .setPositiveButton(R.string.action_confirm, ConfirmDialogListener(this, orderNo, onConfirm))
            .setNegativeButton(R.string.cancel) { _, _ ->
            }.show()
    }

    /**
     * 2.分享复购
     */
    fun showShareCoupon(view: View, orderNo: String, mainOrderNo: String, buttonType: Int) {
        // This always uses action 2, so an order with nothing to share skips the cancel dialog and
        // goes straight to the callback.
        getShareCouponOrder(view, orderNo, 2, buttonType) {//分享复购界面
            val payAction = PayOrderAction(view, orderNo, this@OrderCommonViewModel, mainOrderNo)
            // onSuccess may arrive on the IO dispatcher. Launching in viewModelScope runs
            // checkOrderActivity on the main dispatcher and ties it to this view model's lifetime.
            viewModelScope.launch(
                block = { checkOrderActivity(
                    this@OrderCommonViewModel,
                    orderNo,
                    payAction,
                    view
                ) }
            )
        }
    }
}
