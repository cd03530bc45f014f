/*
 * Holds the state for a captcha check screen. fetchPhoneCode loads a graphic captcha into
 * phoneCode, and the check in CheckPhoneCodeLambda later sends that captcha's uuid and writes its
 * result into phoneCodeValid. Both requests run off the main thread and use postValue, so
 * observers receive their updates on the main thread. checkState and codeState return the same
 * LiveData objects rather than copies. Server errors are shown as toasts and passed to
 * handleHttpError, and exceptions are logged under tag.
 */
package app.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.log.AppLogger
import app.ui.DensityUtil
import app.ui.ToastUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PhoneCodeBean

class CheckShopAptitudeViewModel : BaseViewModel() {
    /**
     * Log tag used both here and by the check extension when a request throws.
     */
    val tag : String = "CheckShopAptitudeModel"

    /**
     * 图形验证码
     */
    val phoneCode: MutableLiveData<PhoneCodeBean> = MutableLiveData()

    /**
     * 手机验证码是否有效
     */
    val phoneCodeValid: MutableLiveData<Boolean> = MutableLiveData()

    /** The names CheckShopAptitudeActivity observes: the verify result and the image code. */
    val checkState get() = phoneCodeValid
    val codeState get() = phoneCode

    fun fetchPhoneCode() {
        // Launching in viewModelScope cancels the request when the ViewModel is cleared, and
        // because this block runs on an IO thread, the results must be delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi()
                    .getGraphicCaptcha(4, DensityUtil.dpToPx(36), DensityUtil.dpToPx(96))
                if (response.code() == 200) {
                    if (response.body() != null && response.body()!!.code == 0) {
                        // A success body without data still posts an empty PhoneCodeBean, so
                        // observers get an update.
                        phoneCode.postValue(response.body()?.data ?: PhoneCodeBean())
                    } else {
                        ToastUtils.show(response.body()?.msg)
                        handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
                    }
                } else {
                    val responseError = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.show(response.message())
                    }
                    responseError.msg
                    handleHttpError(responseError.code, responseError.errCode, responseError.msg)
                }
            } catch (e: Throwable) {
                // A thrown failure is only logged, and phoneCode is not posted.
                AppLogger.instance.error(tag, e)
            }
        }
    }
}
