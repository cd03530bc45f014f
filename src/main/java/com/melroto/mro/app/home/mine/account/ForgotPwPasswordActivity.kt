/*
 * Runs the forgot-password step. The binding and the ForgotPasswordViewModel are both lazy, so
 * their first use inside onCreate inflates the layout and fetches the model. The "phone" extra is
 * copied into verifyCode, the countdown starts with 60, and the shared loginToken is observed for
 * this activity's lifetime.
 */
package com.melroto.mro.app.home.mine.account

import account.ForgotPasswordViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityForgotPwPasswordBinding
import app.observer.CallbackObserver

class ForgotPwPasswordActivity : BaseActivity() {
    /**
     * Inflation happens on the first access, which is the setLoginState call made after
     * super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityForgotPwPasswordBinding>(this, R.layout.activity_forgot_pw_password) }
    private val viewModel by lazy { ViewModelProvider(this)[ForgotPasswordViewModel::class.java] }
    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLoginState(viewModel)
        intent.getStringExtra("phone")?.let {
            if (it !== viewModel.verifyCode.get()) {
                viewModel.verifyCode.set(it)
            }
        }
        viewModel.startCountdown(60)
        BaseViewModel.loginToken.observe(this, CallbackObserver(this, 15))
    }

    override fun getScreenName(): String {
        return "忘记密码页"
    }

    companion object {
        @JvmField
        val flag = 0
    }
}
