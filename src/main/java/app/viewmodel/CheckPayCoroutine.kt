/*
 * Asks the server whether an order is affected by a change (the isChange flag) and decides when
 * goPayOrder runs. checkPay runs inside the view model's request block. It posts orderNo to
 * verifyActivityChangeAfterOrder and branches first on HTTP status, then on the body's code. Only
 * a successful response whose data has isChange set skips the direct call: it shows a dialog on
 * the main thread and passes goPayOrder to the dialog's listener. The other branches call
 * goPayOrder, and the error branches then report through handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import android.view.View
import app.api.ApiException
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PayToastData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.listener.ActionDialogListener
import app.ui.MessageDialogBuilder
import app.ui.ToastUtils

fun PayOrderViewModel.checkPay(
    orderNo: String,
    goPayOrder: () -> Unit,
    view: View
) {
    request(request = {
        try {
            val bodyMap = HashMap<String, Any>()
            bodyMap["orderNo"] = orderNo
            // If the request throws, goPayOrder is called from the catch block.
            val response = NetworkProvider.getToolApi().verifyActivityChangeAfterOrder(bodyMap)
            // Success needs two levels: HTTP 200, then a body code of 0. A 200 with another body
            // code, or with a null body, fails the == 0 test and takes the error branch.
            if (response.code() == 200) {
                if (response.body()?.code == 0) {
                    // Missing data falls back to a PayToastData built by reflection, so isChange
                    // reads whatever its no-argument constructor sets instead of failing on null.
                    val data: PayToastData = response.body()?.data ?: PayToastData::class.java.newInstance()
                    if (data.isChange) {
                        // The dialog needs a UI context, so it is built and shown on the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            view.context.run {
                                MessageDialogBuilder(this).apply {
                                    setMessageWithLinks(data.toastMsg ?: "")
                                    // In this branch goPayOrder is not called directly; it goes to
                                    // the button's listener together with the data.
                                    setPositiveButton(
                                        R.string.i_know,
                                        ActionDialogListener(
                                            data,
                                            goPayOrder,
                                            1
                                        )
                                    )
                                    show()
                                }
                            }
                        }
                    } else {
                        goPayOrder()
                    }
                } else {
                    ToastUtils.showToast(response.body()?.msg)
                    goPayOrder()
                    handleHttpError(response.body()?.code,response.body()?.errCode,response.body()?.msg)
                }
            } else {
                // Non-200 responses carry their error in errorBody, which Gson parses into
                // BaseResponse to get code, errCode and msg for handleHttpError.
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtils.showToast(response.message())
                }
                goPayOrder()
                handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
            }
        } catch (e: Exception) {
            // Cancellation is passed on; other failures still let payment proceed, but
            // handleHttpError's ApiException comes after goPayOrder has already run.
            if (e is CancellationException) throw e
            if (e !is ApiException) goPayOrder()
        }
    })
}
