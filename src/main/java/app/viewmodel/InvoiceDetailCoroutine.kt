/*
 * Loads the invoice application detail for one order and posts it to
 * InvoiceViewModel.newInvoiceBean. When the detail carries invoice images, it then starts a
 * GetPrivateDownloadUrlContinuation for them through viewModel.request. Failures are split as in
 * the other calls: a non-zero body code or a non-200 status goes to toasts and handleHttpError.
 * Any exception thrown inside the try ends the call with no further update.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.NewMakeOutInvoiceBean
import app.ui.ToastUtils

internal class InvoiceDetailCoroutine(
    private val viewModel: InvoiceViewModel,
    private val orderNo: String,
) {
    suspend operator fun invoke() {
        try {
            val result = NetworkProvider.getToolApi().getInvoiceApplicationDetail(orderNo)
            if (result.code() == 200) {
                if (result.body() != null && result.body()?.code == 0) {
                    val data =
                        (result.body()?.data
                            ?: NewMakeOutInvoiceBean::class.java.newInstance())
                    // postValue can be called from any thread. The detail is posted before the
                    // image lookup starts, so observers get it first.
                    viewModel.newInvoiceBean.postValue(data)
                    // A null or empty image list skips the download-URL request entirely.
                    data.invoiceImageList?.let { imageList ->
                        if (imageList.isNotEmpty()) {
                            viewModel.request(request = {
                                GetPrivateDownloadUrlContinuation(
                                    imageList,
                                    viewModel
                                ).run()
                            })
                        }
                    }
                } else {
                    ToastUtils.showToast(result.body()?.msg)
                    result.body()?.code
                    result.body()?.msg
                    viewModel.handleHttpError(
                        result.body()?.code, result.body()?.errCode,
                        result.body()?.msg
                    )
                }
            } else {
                // The error body is parsed so that handleHttpError gets the server's own code,
                // errCode and msg, not just the HTTP status.
                val errorResult = Gson()
                    .fromJson(
                        result.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                if (!TextUtils.isEmpty(result.message())) {
                    ToastUtils.showToast(result.message())
                }
                errorResult.code
                errorResult.msg
                viewModel.handleHttpError(
                    errorResult.code, errorResult.errCode,
                    errorResult.msg
                )
            }
        } catch (e: Exception) {
        }
    }
}
