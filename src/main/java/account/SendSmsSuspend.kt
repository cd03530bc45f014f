/*
 * Asks the server for an SMS code for loginMobile, sending the captcha token with purpose 1 and
 * tenantId 1. An HTTP 200 with business code 0 clears loading and starts a 60-second countdown.
 * Any other result toasts the error and calls handleHttpError. Parse and network exceptions are
 * not caught here, so they reach the caller.
 */
package account

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

/**
 * 发送短信验证码扩展函数
 *
 * @param captchaVerifyParam 极验验证码验证后的参数
 *
 * @throws Exception 网络请求异常或解析异常
 */
suspend fun LoginViewModel.sendSmsSuspend(captchaVerifyParam: String) {
    // 1. 构建请求参数：手机号、验证码验证参数等
    val phone = loginMobile.get() ?: ""
    val map = HashMap<String, Any>()
    // When no mobile is set, an empty phone is still sent.
    map["phone"] = phone
    map["captchaOnceToken"] = captchaVerifyParam
    map["purpose"] = 1
    map["tenantId"] = 1

    // 2. 调用发送短信验证码接口
    val response = NetworkProvider.getToolApi().sendSmsCaptcha(map)

    // 3. 处理HTTP响应结果
    if (response.raw().code == 200) {
        // 响应成功，处理返回数据
        val baseResponse = response.body()
        // A missing body is handled like a failed business code.
        if (baseResponse == null || baseResponse.code != 0) {
            //发送验证码失败
            ToastUtils.show(baseResponse?.msg)
            val msg = baseResponse?.msg
            val code = baseResponse?.code

            loading.value = false
            handleHttpError(code, baseResponse?.errCode, baseResponse?.msg)
        } else {
            // 获取发送验证码的数据
            val loginResult = response.body()?.data ?: Any::class.java.newInstance()

            // Loading is cleared before the countdown starts.
            loading.value = false

            // 启动倒计时，防止重复发送验证码
            startCountdown(60)
        }
    } else {
        // 响应失败，处理错误信息
        val errorBody = response.errorBody()?.string()
        // Unlike the OAuth login, this parse is unguarded, so malformed error JSON throws to the
        // caller.
        val respBase = Gson().fromJson(errorBody, BaseResponse::class.java)

        // 显示HTTP错误信息
        if (!TextUtils.isEmpty(response.raw().message)) {
            ToastUtils.show(response.raw().message)
        }

        val msg = respBase?.msg
        val code = respBase?.code

        loading.value = false
        handleHttpError(respBase?.code, respBase?.errCode, respBase?.msg)
    }
}
