/*
 * Loads the current customer's address list on the IO dispatcher and publishes the result through
 * LiveData. loadAddressList calls the tool API. On HTTP 200 with body code 0 it posts the list to
 * addressListLiveData and then sets pageState to true. A null body or nonzero code, a non-200
 * status, or a thrown error sets pageState to false. The first two cases also toast a message and
 * pass code, errCode and msg to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import com.google.gson.Gson
import app.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import java.net.HttpURLConnection

class AddressListLoader : BaseListViewModel() {

    var pageCount = 0

    val addressListLiveData = MutableLiveData<ArrayList<AddressDetailInfo>>()
    var selectedAddressIdsLiveData = MutableLiveData<HashSet<String>>(hashSetOf())

    /**
     * Outcome of the last list load: true when the list came in, false when it failed.
     */
    val pageState = MutableLiveData<Boolean>()

    fun onSuccess() = pageState.postValue(true)

    fun onFailure() = pageState.postValue(false)

    fun loadAddressList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi().listCurrentCustomerAddresses()
                // Only a 200 status reads the success body; every other status is handled from the
                // error body instead.
                if (response.raw().code == HttpURLConnection.HTTP_OK) {
                    val baseResponse = response.body()
                    // A null body counts as failure just like a nonzero code, so the toast and
                    // handleHttpError then receive nulls.
                    if (baseResponse == null || baseResponse.code != 0) {
                        ToastUtils.showToast(baseResponse?.msg)
                        val code = baseResponse?.code
                        val errCode = baseResponse?.errCode
                        onFailure()
                        handleHttpError(code, errCode, baseResponse?.msg)
                    } else {
                        // Missing data becomes an empty list, so the page still counts as loaded
                        // and observers get a list rather than nothing.
                        val data = baseResponse.data ?: ArrayList<AddressDetailInfo>()
                        addressListLiveData.postValue(data as ArrayList<AddressDetailInfo>)
                        onSuccess()
                    }
                } else {
                    val errorJson = response.errorBody()?.string()
                    // The error body is parsed as a generic BaseResponse only to recover its code,
                    // errCode and msg.
                    val errorBody = Gson().fromJson(errorJson, BaseResponse::class.java)
                    val errInfo = response.raw().message
                    if (!TextUtils.isEmpty(errInfo)) {
                        ToastUtils.showToast(errInfo)
                    }
                    onFailure()
                    handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
                }
            } catch (e: Throwable) {
                // A thrown error, such as a network exception, sets pageState to false and prints
                // the trace without any toast.
                onFailure()
                e.printStackTrace()
            }
        }
    }
}
