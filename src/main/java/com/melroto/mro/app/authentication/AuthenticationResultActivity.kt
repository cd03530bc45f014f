/*
 * Shows the result of individual authentication through the layout's binding, with avatar clicks
 * and result updates handled by listener and observer objects built with this activity. The
 * activity only wires things up: it registers ResultObserver on the view model's
 * authenticationResult, then asks the view model to check the status.
 */
package com.melroto.mro.app.authentication

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.AuthenticationBinding
import kotlinx.coroutines.launch
import app.observer.AuthenticationResultClickListener
import app.observer.AuthenticationViewModel
import app.observer.getAutomaticCheckStatus
import app.observer.ResultObserver

/**
 * 个体认证结果页面
 */
class AuthenticationResultActivity : BaseActivity() {

    /**
     * ViewModelProvider returns the same instance across configuration changes, but onCreate still
     * repeats the status check each time it runs.
     */
    val viewModel2: AuthenticationViewModel by lazy {
        ViewModelProvider(this).get(AuthenticationViewModel::class.java)
    }

    override fun getScreenName(): String = "个体认证结果页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: AuthenticationBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication_result)
        binding.avatar.setOnClickListener(AuthenticationResultClickListener(this, 0))
        // LiveData delivers updates only while this activity is at least started and drops the
        // observer when it is destroyed.
        viewModel2.authenticationResult.observe(this, ResultObserver(binding, this, 0))
        viewModel2.checkAuthenticationStatus()
        // After the immediate check, the automatic check status is fetched in the view model's
        // scope on the main thread, where its LiveData values are set.
        viewModel2.viewModelScope.launch { viewModel2.getAutomaticCheckStatus() }
    }

    companion object {
        const val DEFAULT_FROM_TYPE = 0
        /**
         * Starts the page with no extras, since nothing here reads the intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthenticationResultActivity::class.java))
        }
    }
}
