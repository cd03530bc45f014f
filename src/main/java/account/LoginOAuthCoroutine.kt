/*
 * Runs the WeChat quick-login request for a phone number and routes the result. The request is
 * built from the phone argument, the view model's hint as onceToken and its phone field as
 * verifyCode. On HTTP 200 with code 0, an account without a bound mobile (isBindMobile 0) goes on
 * to fetch user info with the returned token and finish login. Any other result is posted to
 * loginResult. LoginOAuthCoroutine wraps the call so it can be launched, and switches to the main
 * thread first.
 */
package account

import android.text.TextUtils
import android.view.View
import app.api.NetworkProvider
import app.api.ApiException
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//微信快速登录
suspend fun CountdownViewModel.loginOAuth(phone: String, view: View) {
    try {
        loading.value = true
        val params = HashMap<String, Any?>().apply {
            put("loginMobile", phone)
            put("loginType", "wechatApp")
            put("onceToken", hint)
            // The verifyCode value comes from the view model's phone field, not from the phone
            // argument.
            put("verifyCode", this@loginOAuth.phone.get())
        }
        val responseJson = NetworkProvider.getToolApi().registerDistributorByOauth2(params)
        if (responseJson.raw().code == 200) {
            val result = responseJson.body()
            if (result == null || result.code != 0) {
                ToastUtils.showToast(result?.msg)
                loading.value = false
                handleHttpError(result?.code, result?.errCode, result?.msg)
            }

            // If the body or its data is null, a default LoginResult() is used.
            val registerResult = result?.data ?: LoginResult()
            // An account with no bound mobile needs its user info fetched with the token before
            // login can finish.
            if (registerResult.isBindMobile == 0) {
                // 未绑定手机号，需要通过token登录获取用户信息
                getUserInfo(registerResult.token, {userAccountInfo ->
                    loading.value = false
                    // The authentication check runs before loginSuccess, and both use the same
                    // fetched account info.
                    checkAuthenticated(view, userAccountInfo, true)
                    // 完成登录
                    loginSuccess(userAccountInfo, null, registerResult.token)
                }) {
                    // If fetching the user info fails, only the loading state is cleared.
                    loading.value = false
                }
            } else {
                // 已绑定手机号
                loading.value = false
                // An already-bound account is handed to whatever observes loginResult.
                loginResult.value = registerResult
            }
        } else {
            // 处理普通HTTP错误
            val errorObj = Gson().fromJson(responseJson.errorBody()?.string(), BaseResponse::class.java)
            // The HTTP status text is shown as a toast only when it is non-empty.
            if (!TextUtils.isEmpty(responseJson.raw().message)) {
                ToastUtils.showToast(responseJson.raw().message)
            }
            loading.value = false
            handleHttpError(errorObj.code, errorObj.errCode, errorObj.msg)
        }
    } catch (e: Exception) {
        // Every exception clears loading, so the spinner stops even when the request throws.
        loading.value = false
        //  如果不是 ApiException，显示默认错误提示
        ToastUtils.showRequestError(e)
    }
}

/** The launchable form of [loginOAuth], as its callers start it; it sets LiveData, so it runs on the main thread. */
class LoginOAuthCoroutine(
    private val viewModel: CountdownViewModel,
    private val phone: String,
    private val view: View,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and withContext switches to Main whatever dispatcher the
     * caller used.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { viewModel.loginOAuth(phone, view) }
}
