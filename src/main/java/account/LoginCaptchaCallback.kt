/*
 * Runs when the captcha finishes: it turns on the view model's loading flag and reads the login
 * mobile, using an empty string when none is set. It then starts checkTicket on the IO dispatcher
 * inside the view model's scope.
 */
package account

import account2.CaptchaCallback
import androidx.lifecycle.viewModelScope
import com.melroto.mro.data.CaptchaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 验证码回调处理类
 *
 * 该类实现了CaptchaCallback接口，用于处理验证码验证完成后的回调事件。
 * 当验证码验证成功后，该类会异步调用发送短信验证码接口。
 */
class LoginCaptchaCallback(private val viewModel: LoginViewModel) : CaptchaCallback {
    /**
     * 验证码回调方法
     * 当验证码验证完成后被调用，获取验证结果并异步发送短信
     *
     * @param captchaInfo 验证码信息，包含验证结果
     */
    override fun onCaptchaInfo(captchaInfo: CaptchaInfo) {
        // 设置加载状态为true
        viewModel.loading.value = true

        // 获取登录手机号
        val finalMobile = viewModel.loginMobile.get() ?: ""

        // 在IO线程中执行发送短信操作
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The mobile is read before the launch, so checkTicket gets the number as it was when
            // the callback fired.
            checkTicket(captchaInfo, finalMobile, viewModel)
        }
    }
}
