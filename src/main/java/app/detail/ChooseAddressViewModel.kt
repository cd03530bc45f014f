/*
 * Loads the current customer's saved addresses and the areas under a parent code, posting results
 * to LiveData that a choose-address dialog observes. Both loaders run on Dispatchers.IO and take
 * the same path: an HTTP 200 reply whose body code is 0 posts the data; an HTTP 200 reply with
 * another code shows the server message and passes it to handleHttpError; a non-200 reply parses
 * the error body as BaseResponse and toasts the HTTP reason phrase. fetchAreaList also drives the
 * inherited loading flag, setting it true before the request and false on each exit.
 */
package app.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.AreaInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ToastUtils

class ChooseAddressViewModel : BaseViewModel() {
    /**
     * Gets an empty list when a successful reply carries no data, so a successful load never posts
     * null.
     */
    val addressList = MutableLiveData<List<AddressDetailInfo>>()
    val areaList = MutableLiveData<List<AreaInfo>>()
    /** An address was chosen or saved: the dialog goes back to the address list. */
    val selectedAddress = MutableLiveData<AddressDetailInfo>()
    /** An address was chosen and is reported to the host at once; the dialog then closes. */
    val selectedAddressNoBack = MutableLiveData<AddressDetailInfo>()

    fun fetchAddressList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.toolApi.listCurrentCustomerAddresses()
                if (response.raw().code == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        val data = body.data ?: ArrayList<AddressDetailInfo>()
                        addressList.postValue(
                            data as ArrayList<AddressDetailInfo>)
                    } else {
                        val msg = body?.msg
                        ToastUtils.show(msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                    // Returning here keeps the error-body parsing below for non-200 replies only.
                    return@launch
                }
                val errorBody = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
                val error = response.raw().message
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.show(error)
                }
                // Any exception on this path, including a failed parse of the error body, ends in
                // the catch below and is only printed.
                handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    fun fetchAreaList(parentCode: String) {
        // Posted before the launch so the indicator is up while the request runs; every branch
        // below clears it again.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.toolApi.listAreas(parentCode)
                if (response.raw().code == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        val data = (body.data ?: emptyList<AreaInfo>()) as List<AreaInfo>
                        areaList.postValue(
                            data)
                        loading.postValue(false)
                    } else {
                        val msg = body?.msg
                        ToastUtils.show(msg)
                        loading.postValue(false)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                    return@launch
                }
                val errorBody = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
                val error = response.raw().message
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.show(error)
                }
                loading.postValue(false)
                handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Clears the indicator even when the request or the parse throws, so it cannot
                // stay on after a failure.
                loading.postValue(false)
            }

        }
    }
}
