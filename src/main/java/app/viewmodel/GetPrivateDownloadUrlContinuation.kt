/*
 * Requests temporary download links for invoice attachment files and stores them on the invoice
 * view model's current invoice bean. run() builds one request entry for the given file numbers
 * with an expiry of 300, and sends the same expiry as the top-level expireTime. On success it
 * copies the URLs of the first returned entry into invoicePrivateUrl. Business or HTTP errors show
 * a toast and go to handleHttpError. No try/catch surrounds the call, so network, cast or parsing
 * exceptions propagate to the caller.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.InvoicePrivateDownloadUrlData
import com.google.gson.Gson
import app.ui.ToastUtils

/**
 * 获取私链
 */
internal class GetPrivateDownloadUrlContinuation(
    private val fileNos: List<String>,
    private val viewModel: InvoiceViewModel,
) {

    suspend fun run() {
        var paramsMap = HashMap<String, Any>()
        val list = ArrayList<InvoicePrivateDownloadUrlData>()
        list.add(
            InvoicePrivateDownloadUrlData(
                "gcyInvoiceAttachment",
                fileNos,
                300
            )
        )
        paramsMap["expireTime"] = 300
        paramsMap["list"] = list
        val getPrivateUrlResult =
            NetworkProvider.getToolApi().getInvoicePrivateDownloadUrls(paramsMap)

        if(getPrivateUrlResult.raw().code == 200){
            val getPrivateUrlResponse = getPrivateUrlResult.body() as BaseResponse<*>?
            if(getPrivateUrlResponse != null && getPrivateUrlResponse.code == 0){
                val privateUrlList =
                    getPrivateUrlResponse.data as ArrayList<InvoicePrivateDownloadUrlData>? ?: ArrayList()
                if(privateUrlList.isNotEmpty()){
                    // Only the first response entry is read, matching the single entry that was
                    // sent; null urls become an empty list, and a null current bean skips the
                    // write.
                    viewModel.newInvoiceBean.value?.invoicePrivateUrl = privateUrlList[0].urls?: emptyList()
                    // Writing the same object back triggers a new value notification, so observers
                    // see the field that was changed in place.
                    viewModel.newInvoiceBean.value = viewModel.newInvoiceBean.value
                }
            }else{
                ToastUtils.showToast(getPrivateUrlResponse?.msg)
                getPrivateUrlResponse?.msg
                getPrivateUrlResponse?.code
                viewModel.handleHttpError(getPrivateUrlResponse?.code, getPrivateUrlResponse?.errCode, getPrivateUrlResponse?.msg)
            }
        }else{
            val getPrivateUrlResponse = Gson().fromJson(getPrivateUrlResult.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(getPrivateUrlResult.raw().message)) {
                ToastUtils.showToast(getPrivateUrlResult.raw().message)
            }
            getPrivateUrlResponse.msg
            getPrivateUrlResponse.code
            viewModel.handleHttpError(getPrivateUrlResponse.code, getPrivateUrlResponse.errCode, getPrivateUrlResponse.msg)
        }

    }
}
