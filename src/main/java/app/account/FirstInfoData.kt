package app.account

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AccountManagerInfo

/**
 * Account manager: the primary account and its sub-accounts. enabled drives the add-sub-account
 * entry.
 */
class FirstInfoData : BaseViewModel() {

    @JvmField val enabled = ObservableBoolean(true)

    val resultLiveData = MutableLiveData<AccountManagerInfo>()

    /**
     * Posts the account list, so it may run on any dispatcher. Failures are only reported.
     */
    suspend fun loadAccounts() {
        try {
            val response = NetworkProvider.getToolApi().onGetAccountList()
            if (response.code() == 200) {
                val body = response.body()
                if (body?.code == 0) {
                    resultLiveData.postValue(body.data ?: AccountManagerInfo())
                } else {
                    ToastUtils.show(body?.msg)
                    handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } else {
                val state = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtils.show(response.message())
                }
                handleHttpError(state?.code ?: response.code(), state?.errCode, state?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
