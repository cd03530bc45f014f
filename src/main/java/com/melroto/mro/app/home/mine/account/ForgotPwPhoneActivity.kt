/*
 * Collects the phone number for password recovery. start() launches the screen with a "phone"
 * extra. onCreate binds a lazily created ForgotPasswordViewModel, copies that extra into
 * verifyCode, and sends changes to the shared loginToken to a ChangeObserver while the activity
 * lives.
 */
package com.melroto.mro.app.home.mine.account

import account.ForgotPasswordViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityForgotPwPhoneBinding
import app.observer.ChangeObserver

class ForgotPwPhoneActivity : BaseActivity() {
    private val binding by lazy { DataBindingUtil.setContentView<ActivityForgotPwPhoneBinding>(this, R.layout.activity_forgot_pw_phone) }
    private val viewModel by lazy { ViewModelProvider(this)[ForgotPasswordViewModel::class.java] }

    companion object {
        /**
         * A null phone is replaced by an empty string, so a launch through here always carries the
         * extra and onCreate receives "" rather than null.
         */
        fun start(context: Context, phone: String?) {
            context.startActivity(
                Intent(context, ForgotPwPhoneActivity::class.java)
                    .putExtra("phone", phone ?: "")
            )
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setSearchData(viewModel)
        intent.getStringExtra("phone")?.let {
            // The reference comparison skips the set only when the extra is the very same String
            // object that verifyCode already holds.
            if (it !== viewModel.verifyCode.get()) {
                viewModel.verifyCode.set(it)
            }
        }
        BaseViewModel.loginToken.observe(this, ChangeObserver(this, 17))
    }

    override fun getScreenName(): String {
        return "忘记密码输入号码页"
    }
}
