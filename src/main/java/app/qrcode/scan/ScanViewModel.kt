/*
 * Requests share info for a type and share id on the IO dispatcher and publishes the outcome
 * through qrResult: the response's data on success, or null on any failure. loadShareInfo only
 * forwards to requestShareInfo. An HTTP 200 with body code 0 posts the data, or a new empty
 * QRResultInfo when data is null. Other responses show a toast, post null, pass code, errCode and
 * msg to handleHttpError, then throw, so the catch logs and posts null again. qrCode and
 * errorMessage are not written here.
 */
package app.qrcode.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import android.text.TextUtils

import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.QRCodeInfo
import com.melroto.mro.data.QRResultInfo

import app.api.NetworkProvider
import app.base.BaseViewModel
import app.log.AppLogger
import app.ui.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanViewModel : BaseViewModel() {

    val tag = "ScanViewModel"

    val qrResult = MutableLiveData<QRResultInfo>()
    val qrCode = MutableLiveData<QRCodeInfo>()
    val errorMessage = MutableLiveData<String>()

    fun loadShareInfo(type: Int, shareId: Int) = requestShareInfo(type, shareId)

    fun requestShareInfo(type: Int, shareId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val requestMap = hashMapOf<String, Any>()
                requestMap["type"] = type
                requestMap["shareId"] = shareId
                // The request body carries the two values under the keys "type" and "shareId".
                val result = NetworkProvider.getToolApi()
                    .obtainSevenCoupon(requestMap)
                if (result.code() == 200) {
                    qrResult.postValue(
                        if (result.body()?.code == 0) {
                            // A null data field becomes a fresh instance built through reflection,
                            // so observers get a non-null value on success; this needs a public
                            // no-argument constructor.
                            result.body()?.data ?: QRResultInfo::class.java.newInstance()

                        } else {
                            ToastUtils.show(result.body()?.msg)
                            qrResult.postValue(null)
                            handleHttpError(
                                result.body()?.code,
                                result.body()?.errCode,
                                result.body()?.msg
                            )
                            // The throw happens while the argument to the outer postValue is still
                            // being computed, so that postValue never runs and control jumps to
                            // the catch.
                            throw NullPointerException()
                        }
                    )

                } else {
                    // For non-200 responses the error body is parsed into BaseResponse; a missing
                    // or unparsable body makes this step or the next field access throw, which
                    // also ends in the catch.
                    val errorResult = Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                    // The toast uses the HTTP status message and is skipped when that message is
                    // empty.
                    if (!TextUtils.isEmpty(result.message())) ToastUtils.show(result.message())
                    qrResult.postValue(null)

                    handleHttpError(
                        errorResult.code,
                        errorResult.errCode,
                        errorResult.msg
                    )

                    throw NullPointerException()
                }

            } catch (e: Throwable) {
                AppLogger.logError(tag, e)
                qrResult.postValue(null)
            }
        }
    }

}
