/*
 * Marks one customer address as default on the server, then refreshes the stored default address
 * and reloads the list through AddressListLoader. Server rejections are toasted and passed to
 * handleHttpError. The class implements no function type, so callers invoke invokeSuspend from
 * their own coroutine.
 */
package app.viewmodel

import android.text.TextUtils
import address.AddressManager
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import kotlin.coroutines.cancellation.CancellationException

internal class SetDefaultAddressTask(
    private val viewModel: AddressListLoader,
    private val addressId: String,
) {
    suspend fun invokeSuspend() {
        try {
            val response = NetworkProvider.toolApi.setDefaultCustomerAddress(addressId)
            if (200 == response.raw().code) {
                val chResList = response.body()
                if (chResList != null && chResList.code == 0) {
                    // Fallback instance when the response carries no data; the result is unused
                    if (chResList.data == null) {
                        Any::class.java.newInstance()
                    }
                    // The default address is refreshed first, then the list reloads; both happen
                    // only when the server returns code 0.
                    AddressManager.getInstance().queryDefaultAddress()
                    viewModel.loadAddressList()
                    return
                }
                ToastUtils.show(chResList?.msg)
                viewModel.handleHttpError(chResList?.code, chResList?.errCode, chResList?.msg)
            }
            val errorResult = com.google.gson.Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java,
            ) as BaseResponse<*>
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            viewModel.handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the enclosing coroutine still stops; any other throwable
            // is printed and toasted.
            if (throwable is CancellationException) throw throwable
            throwable.printStackTrace()
            ToastUtils.showFailure(throwable)
        }
    }
}
