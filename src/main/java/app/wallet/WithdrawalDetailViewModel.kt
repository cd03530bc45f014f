/*
 * Fetches one withdrawal's details by id into withdrawalDetail for observers. The request runs on
 * viewModelScope. A status other than 200 and a body code other than 0 each show a toast and go to
 * handleHttpError. Whatever data came back is then stored anyway.
 */
package app.wallet

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.WithdrawItemInfo
import kotlinx.coroutines.launch

class WithdrawalDetailViewModel : BaseViewModel() {

    val withdrawalDetail = MutableLiveData<WithdrawItemInfo>()

    fun getWithdrawalDetail(withdrawalId: String) {
        viewModelScope.launch {
            try {
                val apiResponse = NetworkProvider.getToolApi().getWithdrawalDetail(withdrawalId)
                if (apiResponse.raw().code != 200) {
                    val parser = Gson()
                    val frpResp = parser.fromJson(
                        apiResponse.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(apiResponse.raw().message)) {
                        ToastUtils.show(apiResponse.raw().message)
                    }
                    handleHttpError(
                        frpResp.code,
                        frpResp.errCode,
                        frpResp.msg
                    )
                }
                if (apiResponse.body()?.code != 0) {
                    ToastUtils.show(apiResponse.body()?.msg)
                    handleHttpError(
                        apiResponse.body()?.code,
                        apiResponse.body()?.errCode,
                        apiResponse.body()?.msg
                    )
                }
                // Missing data stores an empty WithdrawItemInfo made by reflection, so observers
                // receive an object rather than null.
                withdrawalDetail.value = if (apiResponse.body()?.data == null) {
                    WithdrawItemInfo::class.java.newInstance()
                } else {
                    // A cast failure or any other exception is swallowed by the catch, leaving
                    // withdrawalDetail unchanged.
                    apiResponse.body()?.data as WithdrawItemInfo
                }
            } catch (ignore: Exception) {
            }
        }
    }

}
