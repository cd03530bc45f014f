/*
 * Displays one settlement's details by binding SettlementDetailViewModel to the data-bound layout
 * and pushing changes to its detail LiveData into the binding through ObserverDispatcher. The
 * settlement id comes from the "id" intent extra. When that extra is present,
 * SettlementDetailCoroutine loads the detail on the IO dispatcher inside viewModelScope, so the
 * load is cancelled once the view model is cleared.
 */
package com.melroto.mro.app.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.WalletSettlementBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.click2.ObserverDispatcher
import app.wallet.SettlementDetailCoroutine
import app.wallet.SettlementDetailViewModel

class SettlementDetailActivity : BaseActivity() {

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init binding
        val binding: WalletSettlementBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_settlement_detail)
        val model = ViewModelProvider(this).get(SettlementDetailViewModel::class.java)
        binding.item = model
        model.detail.observe(this, ObserverDispatcher(binding, 21))
        // init data
        intent.getStringExtra("id")?.apply {
            model.viewModelScope.launch(Dispatchers.IO) {
                // Inside launch, a plain this is the CoroutineScope, so this@apply is needed to
                // pass the id string.
                SettlementDetailCoroutine(model, this@apply).loadDetail()
            }
        }
    }

    override fun getScreenName(): String = "钱包-结算详情"
}
