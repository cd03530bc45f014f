/*
 * Asks the SMS API to send a login code, while setting the loading state of BaseLoginViewModel.
 * The request carries the phone, the purpose type and tenantId 1. onFailed runs on a non-zero
 * business code or a non-200 HTTP status. onSuccess runs on the HTTP 200 path.
 */
package account

import android.text.TextUtils
import app.api.NetworkProvider
import app.api.ApiException
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

//发送短信验证码
suspend fun BaseLoginViewModel.sendCode(phone: String, type: Int, onSuccess: () -> Unit, onFailed: () -> Unit = {}) {
    try {
        loading.value = true

// 创建网络请求参数
        val params = HashMap<String, Any>().apply {
            put("phone", phone)
            put("purpose", type)
            // The tenant id is fixed at 1 for every request.
            put("tenantId", 1)
        }

// 调用网络API
        val responseJson = NetworkProvider.getToolApi().sendLoginSmsCode(params)

// 处理响应结果
        if (responseJson.raw().code == 200) {
            val result = responseJson.body()
            if (result == null || result.code != 0 ) {
                ToastUtils.showToast(result?.msg)
                onFailed.invoke()
                handleHttpError(result?.code, result?.errCode, result?.msg)
            }
            loading.value = false
            onSuccess.invoke()
        } else {
            // 处理普通HTTP错误
            val errorObj = Gson().fromJson(responseJson.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(responseJson.raw().message)){
                ToastUtils.showToast(responseJson.raw().message)
            }
            onFailed.invoke()
            handleHttpError(errorObj.code, errorObj.errCode, errorObj.msg)
        }
    } catch (e: Exception) {
        // If an exception is thrown, neither callback runs. The only effects are the stack trace,
        // clearing loading and the error toast.
        e.printStackTrace()
        loading.value = false
        //  如果不是 ApiException，显示默认错误提示
        ToastUtils.showRequestError(e)
    }
}
