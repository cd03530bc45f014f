/*
 * Logs in with a WeChat auth code by posting it to loginByOauth2, then branches on the HTTP status
 * and on the body's business code. Failures toast a message and pass code, errCode and msg to
 * handleHttpError. A successful login whose isBindWechat is 0 is published to loginResult. Any
 * other value fetches the user info with the returned token, then runs checkAuthenticated and
 * loginSuccess. Loading is set at the start and cleared on each ending path, including inside the
 * getUserInfo callbacks.
 */
package account

import android.content.Context
import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LoginResult
import com.google.gson.Gson

/**
 * 微信授权登录扩展函数
 *
 * 提供协程版本的微信授权登录功能，用授权码登录，已绑定微信时再用token获取用户信息。
 * 出现异常时只重置加载状态。
 *
 * @param authCode 微信授权码
 * @param context Android上下文对象，传递给登录成功处理
 */
suspend fun LoginViewModel.loginOAuthSuspend(authCode: String, context: Context) {
    // The request has its own try, so a network failure exits before any response handling runs.
    val response = try {
        // 设置加载状态为true
        loading.value = true

        // 构建微信授权登录参数
        val paramsMap = HashMap<String, Any>(2)
        paramsMap["authCode"] = authCode
        paramsMap["loginType"] = "wechatApp"

        // 调用微信授权登录接口
        NetworkProvider.getToolApi().loginByOauth2(paramsMap)
    } catch (e: Exception) {
        // 异常处理，设置加载状态为false并返回
        loading.value = false
        // This return leaves the whole function, not just the try expression.
        return
    }

    // 处理响应，出现异常时重置加载状态
    try {
        val resp = response.body()
        // Only exactly 200 counts as HTTP success, so a code such as 201 takes the error branch.
        if (response.raw().code == 200) {
            // HTTP响应成功，检查业务状态码
            if (resp == null || resp.code != 0) {
                // 业务错误处理，显示错误提示信息
                val msg = resp?.msg ?: ""
                val code = resp?.code

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg)
                }

                loading.value = false
                // When the body is missing, handleHttpError receives null for all three values.
                handleHttpError(resp?.code, resp?.errCode, resp?.msg)
            } else {
                // 业务成功，解析登录结果
                val result = resp.data ?: LoginResult::class.java.newInstance()
                // A result of 0 stops here, while any other value, such as 1, goes on to fetch the
                // user info with the token.
                if (result.isBindWechat == 0) {
                    // 未绑定微信，返回登录结果并设置加载状态为false
                    loading.value = false
                    loginResult.value = result
                } else {
                    // 已绑定微信，使用token获取用户信息
                    getUserInfo(result.token, {
                        // 处理登录成功回调
                        checkAuthenticated(context, it, true)
                        // 保存用户信息
                        loginSuccess(it, null, result.token)
                        // Loading is cleared only after checkAuthenticated and loginSuccess have
                        // both run.
                        loading.value = false
                    }) {
                        // 处理登录失败回调，设置加载状态为false
                        loading.value = false
                    }
                }
            }
        } else {
            // HTTP响应失败，处理错误信息
            val errorBody = response.errorBody()?.string()
            // Malformed error JSON yields null instead of throwing, so the toasts and
            // handleHttpError still run.
            val respBase = try {
                Gson().fromJson(errorBody, BaseResponse::class.java)
            } catch (e: Exception) {
                null
            }

            // 显示HTTP错误信息
            if (!TextUtils.isEmpty(response.raw().message)) {
                // Both the HTTP status message and the parsed msg can be shown, which gives two
                // toasts in a row.
                ToastUtils.show(response.raw().message)
            }

            val msg = respBase?.msg ?: ""
            val code = respBase?.code

            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg)
            }

            loading.value = false
            handleHttpError(respBase?.code, respBase?.errCode, respBase?.msg)
        }
    } catch (e: Exception) {
        // 异常处理，设置加载状态为false
        loading.value = false
    }
}
