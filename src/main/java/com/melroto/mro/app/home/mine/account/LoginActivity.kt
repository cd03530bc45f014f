/*
 * Hosts phone-code login. onCreate builds the LoginViewModel, registers the WeChat API, pre-fills
 * fields from AccountUtil, binds the model, starts the countdown and observes loginResult and the
 * shared loginToken. A phone left in the companion's pendingPhone is handed to loginOAuthSuspend
 * in onResume. onDestroy resets forbiddenEvent and BaseViewModel.tokenExpired before the base
 * teardown.
 */
package com.melroto.mro.app.home.mine.account

import androidx.lifecycle.viewModelScope
import account.LoginViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityLoginBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import account.loginOAuthSuspend
import account2.AccountUtil
import app.observer.CallbackObserver
import app.observer.SwitchObserver
import app.wechat.WeChatApi
import kotlinx.coroutines.Dispatchers

class LoginActivity : BaseActivity() {
    @JvmField var viewModel: LoginViewModel? = null
    private val binding by lazy { DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login) }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that getViewModel() already returns it if the base
        // class asks for it during its own setup.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        super.onCreate(savedInstanceState)
        WeChatApi.wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // runBlocking waits for each suspend lookup to finish, so the fields hold their values
        // before the binding is attached.
        viewModel?.loginMobile?.set(runBlocking { AccountUtil.getLoginPhone() })
        viewModel?.password?.set(runBlocking { AccountUtil.getLoginPhone() })
        binding.setViewModel(viewModel)
        viewModel?.startCountdown(LoginViewModel.COUNTDOWN_TIME)
        viewModel?.loginResult?.observe(this, SwitchObserver(this, 19))

        BaseViewModel.loginToken.observe(this, CallbackObserver(this, 16))
    }

    override fun onDestroy() {
        viewModel?.forbiddenEvent?.value = false
        BaseViewModel.tokenExpired = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The phone is copied to a local and the static is cleared right after the launch, so each
        // stored value starts at most one login across later resumes. The coroutine runs in
        // viewModelScope, which cancels it when the view model is cleared.
        if (pendingPhone.isNotEmpty()) {
            viewModel?.apply {
                val phone = pendingPhone
                this.viewModelScope.launch { loginOAuthSuspend(phone, this@LoginActivity) }
            }
            pendingPhone = ""
        }
    }

    override fun getScreenName(): String = "验证码登录"

    override fun isAccountBindPage() = true

    companion object {
        @JvmField var pendingPhone: String = ""

        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
