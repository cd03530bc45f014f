/*
 * Requests one page of orders that can be invoiced and posts the result to generateInvoiceResult.
 * The page and status are stamped onto the result, so the observer knows which request it answers.
 * HTTP 200 with body code 0 is success. A 200 with another code, or any other status, shows a
 * toast and goes to handleHttpError. Exceptions are caught and logged.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GenerateInvoiceResult
import kotlin.jvm.internal.Ref
import app.log.AppLogger
import java.util.HashMap

/**
 * The request body is map.
 */
suspend fun makeOutInvoice(
    self: InvoiceViewModel,
    map: HashMap<String, Any>,
    page: Int,
    status: Int
) {
    try {
        // map is sent as given; this function adds no paging fields of its own.
        val orderList = NetworkProvider.getToolApi().generateInvoicePage(map)
        if (orderList.raw().code == 200) {
            val resp = orderList.body()
            if (resp != null && resp.code == 0) {
                val data = orderList.body()?.data
                    ?: GenerateInvoiceResult::class.java.newInstance()
                // For each parent entry, its orderDetailVOS are appended to localOrderDetailVos,
                // so that list holds the server's details alongside any entries it already had.
                for (parentInfo in data.list) {
                    parentInfo.localOrderDetailVos.addAll(parentInfo.orderDetailVOS)
                }

                // Page and status are not in the reply itself, so they are copied from the
                // arguments.
                data.pageIndex = page
                data.status = status
                self.generateInvoiceResult.postValue(data)
            } else {
                ToastUtils.show(resp?.msg)
                self.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
            }
        } else {
            val gson = Gson()
            // A non-200 reply is parsed from its error body as a BaseResponse.
            val resp =
                gson.fromJson(orderList.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(orderList.raw().message)) {
                ToastUtils.show(orderList.raw().message)
            }

            self.handleHttpError(resp.code, resp.errCode, resp.msg)
        }
    } catch (e: Exception) {
        AppLogger.error("InvoiceTitleActivity", e)
    }
}
