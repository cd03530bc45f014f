package com.melroto.mro.app.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.databinding.BankCardEditBinding
import app.detail.CaseObserver
import app.message.AdapterObserver
import app.wallet.WithdrawViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import kotlin.jvm.internal.Ref

/*
* 提现
* **/
class WithdrawActivity : BaseActivity() {

    companion object {
        @JvmField
        var defaultValue = 0
    }

    /**
     * This is created on first access, which happens in onCreate after super.onCreate.
     */
    private val withdrawViewModel: WithdrawViewModel by lazy {
        ViewModelProvider(this).get(WithdrawViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init binding
        val binding = Ref.ObjectRef<BankCardEditBinding>()
        binding.element = DataBindingUtil.setContentView(this, R.layout.activity_withdraw)
        binding.element.lifecycleOwner = this
        binding.element.setSelectedBank(withdrawViewModel)
        // The amount comes from the wallet page, which starts this page for a result.
        binding.element.setCardNumber(intent.getStringExtra("amount"))
        // The last card used is filled in; a finished withdrawal sets the result and shows the
        // result view.
        withdrawViewModel.bankCardInfo.observe(this, AdapterObserver(binding, 2))
        withdrawViewModel.loading5.observe(this, CaseObserver(this, binding, 14))
        // init data
        withdrawViewModel.getLastBankInfo()
    }

    override fun getViewModel(): BaseViewModel? = withdrawViewModel

    override fun getScreenName(): String = "提现"
}
