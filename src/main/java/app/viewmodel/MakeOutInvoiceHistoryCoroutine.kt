/*
 * Loads one page of invoice history and posts it to invoiceHistory with pageIndex set to the
 * requested page. The request asks for 15 rows ordered by createTime. A non-200 status is handled
 * first and returns early. A 200 with a body code other than 0 shows a toast and goes to
 * handleHttpError. Any exception is logged and calls loadMoreError.
 */
package app.viewmodel

import android.text.TextUtils
import android.util.Log
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.MakeOutInvoiceHistoryResult
import java.util.HashMap

suspend fun makeOutInvoiceHistory(page: Int, self: InvoiceViewModel) {
    // Every exception thrown in this block is logged and ends the page load in its error state.
    try {
        val params = HashMap<String, Any>()
        params["page"] = page
        // The page size is fixed at 15, so the caller can count a shorter page as the last one.
        params["limit"] = 15
        params["orderField"] = "createTime"
        val history = NetworkProvider.getToolApi().pageMakeOutInvoiceHistory(params)
        // Handling non-200 first with an early return keeps the success path below flat.
        if (history.raw().code != 200) {
            val gson = Gson()
            val resp =
                gson.fromJson(history.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(history.raw().message)) {
                ToastUtils.show(history.raw().message)
            }

            self.handleHttpError(resp.code, resp.errCode, resp.msg)
            return
        }

        val resp = history.body()
        if (resp != null && resp.code == 0) {
            val makeOutInvoiceHistoryResult = history.body()?.data
                ?: MakeOutInvoiceHistoryResult::class.java.newInstance()

            // 成功获取到返回数据
            makeOutInvoiceHistoryResult.pageIndex = page
            self.invoiceHistory.postValue(makeOutInvoiceHistoryResult)
        } else {
            ToastUtils.show(resp?.msg)
            // On a 200 reply with a failing body code, the server message is shown and then handed
            // on for handling.
            self.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
        }
    } catch (e: Exception) {
        // failures are logged and shown as the list's load-more error
        Log.e("InvoiceViewModel", "makeOutInvoiceHistory failed", e)
        self.loadMoreError()
    }
}
