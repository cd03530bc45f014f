/*
 * Sends a new sender address for the selected refund order and reports the result through loading,
 * toasts and handleHttpError. If the order has no sendAddressId yet, it submits the address id
 * through fillRefundLogisticsAddress, then clears selectedOrder and reloads the refund orders.
 * Otherwise it sends the address fields to updateRefundOrderTpl and only shows a success toast.
 * Both branches treat HTTP 200 with body code 0 as success, pass any other body code to
 * handleHttpError, and parse the error body of a non-200 response into BaseResponse for the same
 * handler.
 */
package app.refund

import android.text.TextUtils
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import app.ui.ToastUtils
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * 修改退货寄件人地址信息
 */
suspend fun RefundViewModel.modifyConsignee(address: AddressDetailInfo?) {
    try {
        // 设置加载状态
        loading.postValue(true)

        // isNullOrEmpty is also true when selectedOrder is null, so a missing order takes the fill
        // branch and passes null arguments.
        if (selectedOrder?.sendAddressId.isNullOrEmpty()) {
            val response = NetworkProvider.getToolApi().fillRefundLogisticsAddress(
                selectedOrder?.orderNo,
                address?.id,
                selectedOrder?.refundNo
            )
            val raw = response.raw()
            val baseResponse = response.body()

            if (raw.code == 200) {
                if (null != baseResponse && baseResponse.code == 0) {
                    if (baseResponse.data == null) {
                        // data 为空时创建默认对象
                        Any::class.java.newInstance()
                    }
                    loading.postValue(false)
                    // selectedOrder is cleared only in this branch; the update branch keeps it.
                    selectedOrder = null
                    ToastUtils.show(R.string.modify_logistics_sended)
                    loadRefundOrders(true)
                } else {
                    ToastUtils.show(baseResponse?.msg)
                    baseResponse?.msg
                    baseResponse?.code
                    handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                }
            } else {
                // On a non-200 response the error body JSON is read as a BaseResponse. The HTTP
                // status message is shown as a toast if it is not empty, then the parsed code,
                // errCode and message go to handleHttpError.
                val response1 = Gson().fromJson(
                    response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(raw.message)) {
                    ToastUtils.show(raw.message)
                }
                response1.msg
                response1.code
                handleHttpError(response1.code, response1.errCode, response1.msg)
            }
        } else {
            val response = NetworkProvider.getToolApi().updateRefundOrderTpl(
                HashMap<String, Any?>().apply {
                    this["refundNo"] = selectedOrder?.refundNo
                    this["sender"] = address?.receiverName
                    this["senderMobile"] = address?.receiverMobile
                    this["senderProvince"] = address?.receiverState
                    this["senderCity"] = address?.receiverCity
                    this["senderDistrict"] = address?.receiverDistrict
                    this["senderAddress"] = address?.receiverAddress
                })
            val raw = response.raw()
            val baseResponse = response.body()

            if (raw.code == 200) {
                if (null != baseResponse && baseResponse.code == 0) {
                    if (baseResponse.data == null) {
                        // data 为空时创建默认对象
                        Any::class.java.newInstance()
                    }
                    loading.postValue(false)
                    ToastUtils.show(R.string.modify_success)
                } else {
                    ToastUtils.show(baseResponse?.msg)
                    baseResponse?.msg
                    baseResponse?.code
                    handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                }
            } else {
                val response1 = Gson().fromJson(
                    response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(raw.message)) {
                    ToastUtils.show(raw.message)
                }
                response1.msg
                response1.code
                handleHttpError(response1.code, response1.errCode, response1.msg)
            }
        }
    } catch (e: Exception) {
        // Any exception clears loading. A failed call that was not already toasted with the
        // server message shows the request-error text; cancellation shows nothing.
        loading.postValue(false)
        if (e !is CancellationException) ToastUtils.showRequestError(e)
    }
}
