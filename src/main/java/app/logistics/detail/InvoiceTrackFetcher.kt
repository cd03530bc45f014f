/*
 * Builds a waybill query, awaits queryWaybillTrace, and routes the result into
 * InvoiceTrackViewModel. Success requires both an HTTP 200 and a body code of 0. Business errors
 * and non-200 replies show a toast before passing code, errCode and msg to handleHttpError.
 * LiveData.value must be set on the main thread, so the calling coroutine has to run there.
 */
package app.logistics.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.InvoiceTrackInfo
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Queries the waybill trace and publishes it to trackInfoLiveData, or reports failures through
 * handleHttpError. Any other exception, including a failing cast or error-body parse, is printed
 * and shown as the request-error toast; cancellation is rethrown.
 */
suspend fun InvoiceTrackFetcher(
    carrierCode: String,
    waybillNo: String,
    customerMobile: String,
    viewModel: InvoiceTrackViewModel
) {


    try {
        // The keys are the server's field names. All three values are sent as given, with no
        // emptiness check.
        val query = HashMap<String, Any?>()
        query["carrierCode"] = carrierCode
        query["outWaybillNo"] = waybillNo
        query["phone"] = customerMobile
        val response = NetworkProvider.getToolApi().queryWaybillTrace(query)
        // Only exactly 200 counts as success. Every other status, including other 2xx codes, takes
        // the error-body branch.
        if (response.raw().code == HttpURLConnection.HTTP_OK) {
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.code == 0) {
                var trackItemInfo: InvoiceTrackInfo? = null
                // A null data field is replaced by a reflectively created empty InvoiceTrackInfo,
                // so observers receive an object rather than null.
                val data: Any = baseResponse.run {
                    if (this.data != null) this.data as InvoiceTrackInfo else
                        InvoiceTrackInfo::class.java.newInstance()
                }
                trackItemInfo = data as InvoiceTrackInfo

                val groups: MutableList<InvoiceTrackInfo?> = ArrayList<InvoiceTrackInfo?>()

                viewModel.trackInfoLiveData.value = trackItemInfo

            } else {
                // With a null body, the toast text and all three handleHttpError arguments are
                // null.
                ToastUtils.show(if (baseResponse != null) baseResponse.msg else null)
                baseResponse?.msg
                baseResponse?.code
                viewModel.handleHttpError(
                    if (baseResponse == null) null else baseResponse.code,
                    if (baseResponse == null) null else baseResponse.errCode,
                    baseResponse?.msg
                )
            }
        } else {
            // The error body is parsed as an untyped BaseResponse. The status message is toasted
            // separately, and only when it is nonempty.
            val errorResponse =
                Gson().fromJson<BaseResponse<*>>(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            errorResponse.msg
            errorResponse.code
            viewModel.handleHttpError(
                errorResponse.code,
                errorResponse.errCode,
                errorResponse.msg
            )
        }
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate instead of being reported as a request
        // error.
        if (e is CancellationException) throw e
        e.printStackTrace()
        ToastUtils.showRequestError(e)
    }
}
