/*
 * Saves or updates the prize delivery address on the server from an AddressDetailInfo. The request
 * runs in the given PrizeViewModel's scope, so it is cancelled along with that view model. load
 * maps the address fields onto the request's parameter names and sends them. On a response code of
 * zero it posts true on the "setPrizeAddressSucceed" event so observers can react. Failures go
 * through the view model's handleHttpError, and exceptions other than cancellation show a
 * request-error toast.
 */
package gift

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import event.EventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import java.util.HashMap

/**
 * addressInfo may be null, and then every parameter is sent as null.
 */
class SaveAddressLoader(val addressInfo: AddressDetailInfo?, val viewModel: PrizeViewModel) {
    fun load() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any?>()
                params["receiverState"] = addressInfo?.receiverState
                params["receiverDistrict"] = addressInfo?.receiverDistrict
                params["receiverCity"] = addressInfo?.receiverCity
                params["receiverStreet"] = addressInfo?.receiverStreet
                // The field names differ from the request keys: receiverName goes out as
                // consigneeName, receiverMobile as phone and receiverAddress as sendAddress.
                params["consigneeName"] = addressInfo?.receiverName
                params["phone"] = addressInfo?.receiverMobile
                params["sendAddress"] = addressInfo?.receiverAddress
                val resp = NetworkProvider.getToolApi().saveAndUpdatePrizeAddress(params)
                if (resp.raw().code != 200) {
                    val errorResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.showToast(resp.raw().message)
                    }
                    viewModel.handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
                }
                val response = resp.body()
                if ((response != null) && (response.code == 0)) {
                    val data = response.data ?: Any::class.java.newInstance()
                    // Success is signalled only by this event, and the returned data is not passed
                    // on.
                    EventBus.getEvent<Boolean>("setPrizeAddressSucceed").post(true)
                } else {
                    ToastUtils.showToast(response?.msg)
                    viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends as cancelled when the view
                // model's scope is cancelled, rather than showing an error toast.
                if (e is CancellationException) throw e
                ToastUtils.showRequestError(e)
            }
        }
    }
}
