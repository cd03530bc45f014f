/*
 * Asks the server whether an order's activity information has changed, and shows the view model's
 * loading flag while it waits. If there is a change, a confirm dialog appears and its listener
 * takes over onComplete. If there is no change, onComplete runs at once. A business error or an
 * HTTP error shows a toast, calls onComplete, and then passes the error to the view model.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import app.api.NetworkProvider
import app.ui.MessageDialogBuilder
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PayToastData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询订单活动信息是否有变化：有变化时弹框提示，无变化时直接回调
 * @param viewModel OrderCommonViewModel
 * @param orderNo String 订单号
 * @param onComplete () -> Unit 流程结束回调
 * @param view View 弹框所用的View
 */
suspend fun checkOrderActivity(
    viewModel: OrderCommonViewModel,
    orderNo: String, onComplete: () -> Unit, view: View
) {
    // Set just before onComplete on the error paths, so that the catch block does not run
    // onComplete again if handleHttpError throws.
    var completed = false
    try {
        viewModel.loading.value = true
        val params = HashMap<String, Any?>()
        params["orderNo"] = orderNo
        val response = NetworkProvider.getToolApi().verifyActivityChangeAfterOrder(params)
        // Only an HTTP 200 response reads the typed body; any other status parses the error body
        // instead.
        if (response.raw().code == 200) {
            val baseResponse = response.body() as BaseResponse<PayToastData>?
            if (baseResponse?.code == 0) {
                // If data is missing, a fresh PayToastData takes its place, and its isChange value
                // then decides the branch.
                val data = baseResponse?.data ?: PayToastData::class.java.newInstance()
                viewModel.loading.value = false
                if (data.isChange) {
                    // The dialog is built on the main dispatcher, and onComplete is handed to
                    // ActionDialogListener instead of being called here.
                    withContext(Dispatchers.Main) {
                        //弹窗询问
                        val builder = MessageDialogBuilder(view.context)
                        val message: String = data.toastMsg ?: ""
                        builder.setMessageWithLinks(message)
                            .setPositiveButton(R.string.confirm, ActionDialogListener(data, onComplete, 0))
                            .show()
                    }
                } else {
                    onComplete()
                }
            } else {
                ToastUtils.showToast(baseResponse?.msg)
                viewModel.loading.value = false
                completed = true
                onComplete()
                viewModel.handleHttpError(
                    baseResponse?.code,
                    baseResponse?.errCode,
                    baseResponse?.msg
                )
            }
        } else {
            val errorResponse = Gson()
                .fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.showToast(response.raw().message)
            }
            viewModel.loading.value = false
            completed = true
            onComplete()
            viewModel.handleHttpError(
                errorResponse?.code,
                errorResponse?.errCode,
                errorResponse?.msg
            )
        }
    } catch (e: Exception) {
        viewModel.loading.value = false
        if (!completed) onComplete()
    }
}
