/*
 * Displays one gold settlement record. onCreate inflates the layout through data binding and sets
 * binding.info from the Serializable extra "info" when it is a GoldWithdrawInfo; a missing or
 * other extra leaves info unset.
 */
package com.melroto.mro.app.gold

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.GoldWithdrawInfo
import app.databinding.WithdrawBinding

class GoldSettlementDetailActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WithdrawBinding>(this, R.layout.activity_gold_settlement_detail)
        val obj = intent?.extras?.getSerializable("info")
        if (obj is GoldWithdrawInfo) {
            binding.info = obj
        }
    }

    override fun getScreenName(): String {
       return "金币结算详情页"
    }

}
