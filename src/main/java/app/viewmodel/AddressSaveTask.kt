/*
 * Saves a prize delivery address through the tool API as a coroutine body, then either closes the
 * edit screen with the saved info or reports the server's error. The class is itself a suspend
 * function of a CoroutineScope, so it can be handed straight to launch, and invoke only delegates
 * to run. run builds a request map from the AddressDetailInfo, checks the HTTP status and then the
 * body code against AddressModifyViewModel.ZERO_CODE, and sends every failure to the view model's
 * handleHttpError.
 */
package app.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.api.ApiException
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import event.EventBus

internal class AddressSaveTask(
    private val addressInfo: AddressDetailInfo,
    private val addressViewModel: AddressModifyViewModel,
    private val view: View) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ActivityAddressModifyBindingImpl passes to launch; the continuation slot is unused.
    constructor(addressInfo: AddressDetailInfo, addressViewModel: AddressModifyViewModel, view: View,
        completion: kotlin.coroutines.Continuation<*>?) : this(addressInfo, addressViewModel, view)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val map: HashMap<String, Any?> = HashMap()

            // The id key is added only when the id is non-empty, so an address without one is sent
            // with just the address fields.
            if (!addressInfo.id.isNullOrEmpty()) {
                map["id"] = addressInfo.id
            }

            map["receiverState"] = addressInfo.receiverState
            map["receiverDistrict"] = addressInfo.receiverDistrict
            map["receiverCity"] = addressInfo.receiverCity
            map["receiverStreet"] = addressInfo.receiverStreet
            // Server keys differ from the model's field names here: receiverName goes out as
            // consigneeName, receiverMobile as phone and receiverAddress as sendAddress.
            map["consigneeName"] = addressInfo.receiverName
            map["phone"] = addressInfo.receiverMobile
            map["sendAddress"] = addressInfo.receiverAddress
            val res = NetworkProvider.getToolApi().saveAndUpdatePrizeAddress(map)
            // Success needs two checks: the HTTP status must be exactly 200 and the body code must
            // equal ZERO_CODE, so a 200 with any other code takes the toast and handleHttpError
            // branch.
            if (res.raw().code == 200) {
                if (res.body() != null && res.body()!!.code == AddressModifyViewModel.ZERO_CODE) {
                    AddressModifyViewModel.finishWithResult(addressViewModel, view, Activity.RESULT_OK, addressInfo)
                    // The screen is finished with RESULT_OK first, then true is posted on the
                    // setPrizeAddressSucceed event for any other listeners.
                    EventBus.getEvent<Boolean>("setPrizeAddressSucceed").post(true)
                } else {
                    ToastUtils.showToast(res.body()?.msg)
                    addressViewModel.handleHttpError(res.body()?.code, res.body()?.errCode, res.body()?.msg)
                }
            }else {
                // On a non-200 status the error body is parsed as BaseResponse JSON to get code,
                // errCode and msg, while the toast shows the HTTP status message rather than msg.
                val errorResponse = Gson().fromJson(res.errorBody()?.string(), BaseResponse::class.java)
                if(!TextUtils.isEmpty(res.raw().message)) {
                    ToastUtils.showToast(res.raw().message)
                }
                addressViewModel.handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being
            // reported as a failure toast.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // handleHttpError's ApiException follows a toast shown above.
            ToastUtils.showFailure(e)
        }
    }
}
