package com.melroto.mro.app.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.h_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.AuthenticationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.AuthenticationResultClickListener
import app.observer.AuthenticationViewModel
import app.observer.AutomaticCheckStatusCoroutine
import app.observer.ResultObserver

/**
 * 个体认证结果页面
 */
class AuthenticationResultActivity : BaseActivity() {

    private val viewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this).get(AuthenticationViewModel::class.java)
    }

    override fun getScreenName(): String = "个体认证结果页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the other pages, the binding is created here rather than lazily.
        val binding: AuthenticationBinding = DataBindingUtil.setContentView(this, R.layout.authentication)
        binding.actionButton.setOnClickListener(AuthenticationResultClickListener(this, 0))
        // The observer is registered before the first check, so the first result reaches the
        // layout.
        viewModel.authStatus.observe(this, ResultObserver(binding, this, 0))
        viewModel.checkAuthenticationStatus()
        // After the immediate check, AutomaticCheckStatusCoroutine keeps running on
        // Dispatchers.IO, launched from the viewModel.
        h_2.U(viewModel).launch(Dispatchers.IO, block = AutomaticCheckStatusCoroutine(viewModel, null))
    }

    companion object {
        const val DEFAULT_FROM_TYPE = 0
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthenticationResultActivity::class.java))
        }
    }
}
