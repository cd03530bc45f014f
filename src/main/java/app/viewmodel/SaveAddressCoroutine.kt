/*
 * Saves an address form, calling saveCustomerAddress when the edited address has no id and
 * updateCustomerAddress otherwise. On success the shared AddressManager reloads before the screen
 * finishes with RESULT_OK and the address. Failures toast a message and go through
 * handleHttpError. SaveAddressCoroutine wraps this call as a suspend lambda over a CoroutineScope.
 */
package app.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import address.AddressManager
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import kotlin.jvm.internal.Ref
import com.google.gson.Gson

suspend fun AddressModifyViewModel.saveAddressCoroutine(
    params: HashMap<String, Any?>,
    view: View,
    addressInfoReference: Ref.ObjectRef<AddressDetailInfo>
) {
    try {
        // A new address has no id yet and is saved, an existing one is updated
        val response = if (TextUtils.isEmpty(addressDetail.value?.id)) {
            NetworkProvider.toolApi.saveCustomerAddress(params)
        } else {
            // The id comes from the passed reference rather than addressDetail. It is written into
            // params before the update call.
            params["id"] = addressInfoReference.element?.id
            NetworkProvider.toolApi.updateCustomerAddress(params)
        }
        val baseResponseRetrofit2 = response.raw()
        val httpStatusCode = baseResponseRetrofit2.code
        if (httpStatusCode == 200) {
            val baseBean = response.body()
            if (baseBean != null && baseBean.code == 0) {
                // 重新获取地址
                AddressManager.getInstance().reload()
                // finishWithResult is called on the class with this view model and the view, and
                // returns the referenced address to the caller.
                AddressModifyViewModel.finishWithResult(this, view, Activity.RESULT_OK, addressInfoReference.element)
            } else {
                ToastUtils.show(baseBean?.msg)
                handleHttpError(baseBean?.code, baseBean?.errCode, baseBean?.msg)
            }
        } else {
            val baseBean = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java) as BaseResponse<*>
            if (!TextUtils.isEmpty(baseResponseRetrofit2.message)) {
                ToastUtils.show(baseResponseRetrofit2.message)
            }
            handleHttpError(baseBean.code, baseBean.errCode, baseBean.msg)
        }
    } catch (throwable: Throwable) {
        // Everything is caught as Throwable here, not Exception, and is only printed, so the
        // caller never sees a failure.
        throwable.printStackTrace()
    }
}

/**
 * The form ActivityAddressModifyBindingImpl passes to launch: saves with the address the click read into [ref].
 */
class SaveAddressCoroutine(
    private val viewModel: AddressModifyViewModel,
    private val params: HashMap<String, Any?>,
    private val ref: holder.ObjectHolder<AddressDetailInfo>,
    private val view: View,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invocation copies the holder's current value into a new Ref.ObjectRef, so the save uses
     * the address held at that moment.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.saveAddressCoroutine(params, view, Ref.ObjectRef<AddressDetailInfo>().also { it.element = ref.value })
}
