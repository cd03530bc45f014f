/*
 * Shows the bind-phone screen backed by a CountdownViewModel. onCreate inflates the layout, starts
 * the view model's countdown, binds the view model and copies the optional "token" extra into its
 * hint. It then observes loginResult and the shared BaseViewModel.loginToken with observers tied
 * to this activity.
 */
package com.melroto.mro.app.home.mine.account

import account.CountdownViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityAccountBindBinding
import app.observer.CallbackObserver
import app.observer.SwitchObserver

class AccountBindActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[CountdownViewModel::class.java] }

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAccountBindBinding>(this, R.layout.activity_account_bind)
        // The countdown starts again on every onCreate, including recreation after a configuration
        // change, even though ViewModelProvider hands back the same surviving view model.
        viewModel.startCountTime(CountdownViewModel.COUNTDOWN_TIME)
        binding.setVm(viewModel)
        // When the extra is absent, hint keeps whatever value the view model already holds.
        intent.getStringExtra("token")?.let {
            viewModel.hint = it
        }
        viewModel.loginResult.observe(this, SwitchObserver(this, 18))

        // loginToken lives on the BaseViewModel companion and is shared by all screens; this
        // observer is tied to this activity's lifecycle.
        BaseViewModel.loginToken.observe(this, CallbackObserver(this, 14))
    }

    override fun getScreenName(): String = "微信登录绑定手机号"

    companion object {
        @JvmField
        val flag = 0
    }
}
