/*
 * Shows the current account's masked phone number and a list of accounts, both fed by a
 * FirstInfoData view model. onCreate inflates the layout through data binding and attaches the
 * view model and a new AccountAdapter as binding variables. It registers a ResultObserver on
 * resultLiveData, then starts loadAccounts on the IO dispatcher. Results posted to resultLiveData
 * reach the binding and adapter only through that observer, which gets them wrapped in Ref
 * holders.
 */
package com.melroto.mro.app.home.mine.accountmanager

import account2.AccountUtil
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener
import app.click.ViewClickRouter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.UserAccountInfo
import app.databinding.ProfileBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account.AccountAdapter
import app.account.ResultObserver
import app.account.FirstInfoData
import app.base.BaseViewModel

class AccountManagerActivity : BaseActivity() {
    lateinit var accountViewModel: FirstInfoData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ProfileBinding>(this, R.layout.activity_account_manager)
        // The provider is scoped to this activity, so a recreated activity gets back the same
        // FirstInfoData instance along with its loaded state.
        accountViewModel = ViewModelProvider(this)[FirstInfoData::class.java]
        binding.setFirstInfo(accountViewModel)

        binding.drawableView.setOnClickListener(ActionClickListener(this, 25))
        // the stored account is only read when no user info has been loaded
        val info: UserAccountInfo? =
            BaseViewModel.userInfo.value ?: AccountUtil.userAccountInfo
        // When no account info exists or its mobile is null, maskPhone gets an empty string
        // instead of null.
        binding.thirdTextView.text = app.ui.ViewUtils.maskPhone(info?.mobile ?: "")
        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = AccountAdapter().apply {
            binding.setSecondInfo(this)
        }
        // ResultObserver takes the binding and adapter as Ref.ObjectRef holders, so both are
        // wrapped here before the observer is registered.
        val bindingRef = Ref.ObjectRef<ProfileBinding>().apply { element = binding }
        val adapterRef = Ref.ObjectRef<AccountAdapter>().apply { element = adapter }
        // With this activity as lifecycle owner, results are delivered only while it is at least
        // started, and the observer is dropped when it is destroyed.
        accountViewModel.resultLiveData.observe(this, ResultObserver(this, bindingRef, adapterRef, 0))
        binding.firstTextView.setOnClickListener(ViewClickRouter(this, 14))
        accountViewModel.run {
            // viewModelScope ties loadAccounts to the view model's lifetime, so a rotation does
            // not cancel the load, while clearing the view model does.
            viewModelScope.launch(Dispatchers.IO) {
                loadAccounts()
            }
        }
    }

    override fun getScreenName(): String {
        return "账号管理"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
