/*
 * Holds the order-detail screen's state: the loaded order, customer phone info, a privacy number
 * and a payment countdown text. loadOrderDetail fetches on the IO dispatcher, posts the order and
 * restarts the countdown coroutine kept in countdownJob. On the first load that has a shop code,
 * it also starts a separate shop-info fetch that fills customerPhone. startRefund and
 * openLogistics read orderDetail's current value, so they act on the last delivered order, or on
 * null before any load.
 */
package app.listener

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.app.logistics.LogisticsListActivity
import com.melroto.mro.app.refund.RefundDetailActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CustomerPhoneInfo
import com.melroto.mro.data.OrderDetailInfo
import com.melroto.mro.data.RefundDetailInfo
import com.melroto.mro.data.RefundOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderDetailViewModel : OrderCommonViewModel() {
    val orderDetail = MutableLiveData<OrderDetailInfo>()
    /**
     * Starts with a CustomerPhoneInfo, so the isFirstGetPhone check in loadOrderDetail has an
     * object to read on the first load.
     */
    val customerPhone = MutableLiveData(CustomerPhoneInfo())
    var privacyPhoneNo = MutableLiveData<String>()
    /**
     * Set directly from the load and countdown coroutines; null means no countdown is shown.
     */
    val countdownText = ObservableField<String>()
    /**
     * Handle to the running countdown, so a reload can cancel it before starting another.
     */
    private var countdownJob: Job? = null

    fun loadOrderDetail(orderNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val result = NetworkProvider.getToolApi().getOrderDetailPage(orderNo)
                // A non-200 status ends in handleHttpError, which always throws, so no default
                // order is posted. If no error body can be parsed, reading errorBody.code throws
                // first. Either way the catch below hides the loader.
                if (200 != result.raw().code) {
                    val errorBody = Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                    if (result.raw().message.isNotEmpty()) {
                        ToastUtils.show(result.raw().message)
                    }
                    loading.postValue(false)
                    handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
                }
                val body = result.body()
                if (body == null || body.code != 0) {
                    ToastUtils.show(body?.msg)
                    loading.postValue(false)
                    handleHttpError(body?.code, body?.errCode, body?.msg)
                }
                // Missing data falls back to a new OrderDetailInfo, which is still posted and
                // checked below.
                val model = body?.data ?: OrderDetailInfo::class.java.newInstance()
                loading.postValue(false)
                orderDetail.postValue(model)
                // Cancelling and clearing first keeps two countdowns from writing the same text
                // after a reload.
                countdownJob?.cancel()
                countdownText.set(null)
                if (model.status == 1 && model.millisecAllowToPay > 0) {
                    // Whole seconds, truncated: 90500 ms gives 90.
                    val seconds = model.millisecAllowToPay / 1000
                    // This is a separate coroutine in viewModelScope rather than part of this
                    // load. It runs until cancelled here or until startTime sees the status leave
                    // 1.
                    countdownJob = viewModelScope.launch {
                        startTime(seconds, this@OrderDetailViewModel)
                    }
                }
                // Shop info is fetched only while isFirstGetPhone is still true. getShopInfoData
                // clears that flag, so later reloads skip this call.
                if (model.shopCode.isNotEmpty() && customerPhone.value?.isFirstGetPhone == true) {
                    val shopCode = model.shopCode
                    viewModelScope.launch(Dispatchers.IO) {
                        getShopInfoData(shopCode)
                    }
                }
            } catch (e: Exception) {
                loading.postValue(false)
            }
        }
    }

    fun startRefund(view: View, quantityType: Int) {
        // With no order loaded, null is passed in place of a RefundOrderInfo.
        RefundDetailActivity.start(view.context, quantityType, orderDetail.value?.let {
            RefundOrderInfo().apply {
                consigneeName = it.customerName
                couponPrice = it.couponAmount
                freightPrice = it.freightPrice
                orderNo = it.orderNo
                orderShouldAmount = it.shouldAmount
                shopCode = it.shopCode
                shopName = it.shopName
                refundDetailVoList = ArrayList<RefundDetailInfo>().apply {
                    it.orderDetailVOS?.forEach { vo ->
                        val checkFirstCondition = quantityType == 0 || quantityType == 1
                        val checkSecondCondition =
                            quantityType == 0 && ((vo.deliveryStatus == 0 || vo.deliveryStatus == 1) && vo.onlyRefundNum > 0)
                        val checkThirdCondition = quantityType == 1 && ((vo.signStatus == 2 || vo.signStatus == 1
                                || vo.deliveryStatus == 2 || vo.deliveryStatus == 1) && vo.returnRefundNum > 0)
                        if (checkFirstCondition) {
                            if (checkSecondCondition || checkThirdCondition) {
                                add(RefundDetailInfo().apply {
                                    orderDetailNo = vo.id
                                    orderNo = vo.orderNo
                                    skuCode = vo.skuCode
                                    skuName = vo.skuName
                                    modelCode = vo.skuAttrVal
                                    num = vo.num
                                    deliveryNum = vo.deliveryNum
                                    skuUnitPrice = vo.skuUnitPrice
                                    skuTotalAmount = vo.skuTotalAmount
                                    shouldAmount = vo.shouldAmount
                                    skuImg = vo.skuImg
                                    itemPcs = vo.itemPcs
                                    skuAttrVal = vo.skuAttrVal
                                    onlyRefundNum = vo.onlyRefundNum
                                    returnRefundNum = vo.returnRefundNum
                                    refundPrice = vo.refundPrice
                                    buyNum = vo.buyNum
                                    allowInvoice = vo.allowInvoice
                                })
                            }
                        }
                    }
                }
            }
        })
    }

    override fun openLogistics(view: View, shopName: String, orderNo: String, shopCode: String, customerMobile: String) {
        // orderLogisticsVOS comes from the current order and may be null; the other arguments pass
        // through unchanged.
        LogisticsListActivity.launch(view.context, orderDetail.value?.orderLogisticsVOS, shopName, orderNo,
            shopCode, customerMobile)
    }
}
