/*
 * Deletes one customer address on the server and, on success, mirrors the deletion in the loader's
 * live data: the address leaves the list and its id joins the id set. A response counts as a
 * success only when the HTTP status is 200 and the body code is 0. A 200 with another body code
 * toasts its message and goes to handleHttpError. A non-200 response has its error body parsed by
 * Gson and goes the same way.
 */
package app.viewmodel

import android.text.TextUtils
import address.AddressManager
import app.api.ApiException
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import kotlinx.coroutines.CancellationException

internal suspend fun AddressListLoader.deleteAddress(address: AddressDetailInfo) {
    var r: BaseResponse<*>
    try {
        val tool = NetworkProvider.getToolApi().deleteCustomerAddress(address.id)
        val httpResult = tool.raw()
        if (httpResult.code == 200) {
            val body = tool.body()
            if (body?.code == 0) {
                val data = body?.data ?: Any::class.java.newInstance()
                AddressManager.getInstance().refresh()
                val candidateList = addressListLiveData.value
                candidateList?.remove(address)
                // The list is changed in place, so the same instance is posted again to make
                // observers see the removal. The remove call relies on AddressDetailInfo equality,
                // and a null list posts null.
                addressListLiveData.postValue(addressListLiveData.value)
                // The set collects deleted ids: the screen checks it for the address it was opened with.
                val candidateSet = selectedAddressIdsLiveData.value
                candidateSet?.add(address.id)
                selectedAddressIdsLiveData.postValue(selectedAddressIdsLiveData.value)
            } else {
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            r = Gson().fromJson<BaseResponse<Any>>(
                tool.errorBody()?.string(),
                BaseResponse::class.java
            )
            if (!TextUtils.isEmpty(httpResult.message)) ToastUtils.show(httpResult.message)
            handleHttpError(r.code, r.errCode, r.msg)
        }
    } catch (t: Throwable) {
        // Other failures are shown; handleHttpError's ApiException follows a toast above.
        if (t !is CancellationException) ToastUtils.showFailure(t)
    }
}
