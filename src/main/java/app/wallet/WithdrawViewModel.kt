/*
 * Loads the last-used bank card into bankCardInfo and submits a withdrawal built from that same
 * LiveData, so the card should be loaded or set before a submit. Both methods run on
 * viewModelScope, check the HTTP status and then the body's code, and pass failures to
 * handleHttpError. The @JvmField aliases expose the same objects under other names.
 */
package app.wallet

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BankCardInfo
import kotlinx.coroutines.launch

class WithdrawViewModel : BaseViewModel() {

    // 提现信息
    val bankCardInfo = MutableLiveData<BankCardInfo>()
    /**
     * Only submitWithdrawal writes this, setting it to true after a submit returns; nothing here
     * sets it back to false.
     */
    val loading5 = MutableLiveData(false)
    val message = ObservableField("")

    val agreementChecked = ObservableBoolean(false)

    // The names BankCardFormBindingImpl reads for the same fields.
    @JvmField val agreed = agreementChecked
    /**
     * Each alias refers to the same instance as its source, so a value set through either name is
     * seen through both.
     */
    @JvmField val cardInfo = bankCardInfo
    @JvmField val code = message

    /**
     * 获取最后一次提现的银行信息
     */
    fun getLastBankInfo() {
        // viewModelScope runs on the main dispatcher, which lets the result be written with value
        // rather than postValue.
        viewModelScope.launch {
            try {
                val apiResponse = NetworkProvider.getToolApi().getLastWithdrawalBankCard()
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
                // 自定义的相关数据逻辑
                if (apiResponse.body()?.code != 0) {
                    // A null body also compares as not 0, so when there is no body this branch
                    // runs too, after the status branch.
                    ToastUtils.show(apiResponse.body()?.msg)
                    handleHttpError(
                        apiResponse.body()?.code,
                        apiResponse.body()?.errCode,
                        apiResponse.body()?.msg
                    )
                }
                bankCardInfo.value = if (apiResponse.body()?.data == null) {
                    // With no data, a BankCardInfo made by reflection is stored, so observers get
                    // an empty object instead of null.
                    BankCardInfo::class.java.newInstance()
                } else {
                    // If data is not a BankCardInfo, the cast throws, the catch below drops it,
                    // and bankCardInfo keeps its old value.
                    apiResponse.body()?.data as BankCardInfo // 赋值
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * 提交提现
     */
    fun submitWithdrawal() {
        viewModelScope.launch {
            try {
                // If no card is held, all five keys are sent with null values.
                val body = HashMap<String, Any?>().apply {
                    put("bankCardMobile", bankCardInfo.value?.bankCardMobile)
                    put("bankCardNo", bankCardInfo.value?.bankCardNo)
                    put("bankName", bankCardInfo.value?.bankName)
                    put("idCard", bankCardInfo.value?.idCard)
                    put("username", bankCardInfo.value?.username)
                }
                val apiResponse = NetworkProvider.getToolApi().submitWithdrawal(body)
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
                // 自定义的相关数据逻辑
                if (apiResponse.body()?.code != 0) {
                    ToastUtils.show(apiResponse.body()?.msg)
                    handleHttpError(
                        apiResponse.body()?.code,
                        apiResponse.body()?.errCode,
                        apiResponse.body()?.msg
                    )
                }

                apiResponse.body()?.data ?: Any::class.java.newInstance()

                // The checks above do not stop the method, so these lines run whatever code came
                // back, unless an exception was thrown first.
                loading5.value = true
                message.set(apiResponse.body()?.msg ?: "")
            } catch (e: Exception) {
                // Any exception from the request, the parse or the casts lands here, and loading5
                // and message stay unchanged.
                ToastUtils.showRequestError(e)
            }
        }
    }

}
