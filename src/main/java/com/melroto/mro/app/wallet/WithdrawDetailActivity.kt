/*
 * Displays a single withdrawal's details. The "id" intent extra is passed to
 * WithdrawalDetailViewModel, and each value emitted by withdrawalDetail is set on the layout's
 * binding.
 */
package com.melroto.mro.app.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.WithdrawItemBinding
import app.base.BaseViewModel
import app.wallet.WithdrawalDetailViewModel

/*
* 提现详情
* **/
class WithdrawDetailActivity : BaseActivity() {

    companion object {
        const val ZERO = 0
    }

    private val withdrawViewModel: WithdrawalDetailViewModel by lazy {
        ViewModelProvider(this).get(WithdrawalDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init binding
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_detail)
        // The binding is cast to WithdrawItemBinding on each emission, so the layout must generate
        // that binding class, otherwise a ClassCastException is thrown.
        withdrawViewModel.withdrawalDetail.observe(this) {
            (binding as WithdrawItemBinding).setWithdrawItem(it)
        }
        // init data
        intent.getStringExtra("id")?.apply {
            withdrawViewModel.getWithdrawalDetail(this@apply)
        }
    }

    override fun getViewModel(): BaseViewModel? = withdrawViewModel

    override fun getScreenName(): String = "提现详情"
}
