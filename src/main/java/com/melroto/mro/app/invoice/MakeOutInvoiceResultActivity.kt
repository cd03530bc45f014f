/*
 * Shows the invoicing result screen with a title and two tappable texts whose clicks are handed to
 * shared listener classes.
 */
package com.melroto.mro.app.invoice

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.click2.ClickDispatcher
import app.databinding.ActivityMakeOutInvoiceResultBinding
import app.listener.ViewClickListener

class MakeOutInvoiceResultActivity : BaseActivity() {
    override fun getScreenName(): String =
        "开票结果"

    val binding by lazy { DataBindingUtil.setContentView<ActivityMakeOutInvoiceResultBinding>(this, R.layout.activity_make_out_invoice_result) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setText(getString(R.string.make_out_invoice))
        // The two taps go to different listener classes, each given this activity and its own
        // numeric code.
        binding.leftText.setOnClickListener(ClickDispatcher(this, 0))
        binding.rightText.setOnClickListener(ViewClickListener(this, 12))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
