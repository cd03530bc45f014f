/*
 * Loads the refund and withdrawable amounts for an order into the pay-order view model and then
 * loads the order's attached gifts through getAttachGift. The class is itself a suspend function
 * of CoroutineScope, so an instance can be passed directly to a coroutine launch, and invoke only
 * delegates to run(). run() sets pendingRefresh and calls getRefundAmount. On success it posts the
 * OrderWithdrawInfo; on a business or HTTP error it shows a toast, loads the gifts and hands the
 * error to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.ApiException
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderWithdrawInfo
import com.google.gson.Gson
import app.ui.ToastUtils

/**
 * 获取需要退款的金额和拥有提现的金额
 */
internal class GetRefundAmountContinuation(
    private val viewModel: PayOrderViewModel,
    private val orderNo: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java observers pass to launch; the continuation slot is unused.
    constructor(viewModel: PayOrderViewModel, orderNo: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, orderNo)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            viewModel.pendingRefresh = true
            // 获取金额
            var paramsMap = HashMap<String, Any>()
            paramsMap["orderNo"] = orderNo
            var refundAmountResult = NetworkProvider.getToolApi().getRefundAmount(paramsMap)
            if (refundAmountResult.raw().code == 200) {
                val refundAmountResponse = refundAmountResult.body() as BaseResponse<*>?
                if (refundAmountResponse != null && refundAmountResponse.code == 0) {
                    val info = refundAmountResponse.data as OrderWithdrawInfo?
                        ?: OrderWithdrawInfo()
                    // postValue may be called off the main thread; observers receive the value
                    // later on the main thread.
                    viewModel.withdrawInfoLiveData.postValue(info)
                    viewModel.getAttachGift(orderNo)
                } else {
                    // 处理错误
                    ToastUtils.showToast(refundAmountResponse?.msg)
                    refundAmountResponse?.msg
                    refundAmountResponse?.code
                    // Gifts are loaded before handleHttpError, so they are requested even if that
                    // call throws; the catch relies on this when it skips ApiException.
                    viewModel.getAttachGift(orderNo)
                    viewModel.handleHttpError(
                        refundAmountResponse?.code,
                        refundAmountResponse?.errCode,
                        refundAmountResponse?.msg
                    )
                }
            } else {
                // Any exception from reading or parsing the error body goes to the catch, which
                // still runs getAttachGift.
                val forceCallKotlinResponse = Gson()
                    .fromJson(refundAmountResult.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(refundAmountResult.raw().message)) {
                    ToastUtils.showToast(refundAmountResult.raw().message)
                }
                forceCallKotlinResponse.msg
                forceCallKotlinResponse.code
                viewModel.getAttachGift(orderNo)
                val errResp = forceCallKotlinResponse
                viewModel.handleHttpError(errResp.code, errResp.errCode, errResp.msg)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled,
            // instead of falling through to the gift load.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // 请求失败时仍加载附赠礼品（handleHttpError 的 ApiException 之前已加载过）
            if (e !is ApiException) viewModel.getAttachGift(orderNo)
        }
    }
}
