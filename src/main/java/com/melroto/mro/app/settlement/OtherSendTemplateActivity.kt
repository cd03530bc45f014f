/*
 * Shows a fixed text by inflating its layout through data binding and passing the other_send_copy
 * string to the binding's keyword.
 */
package com.melroto.mro.app.settlement

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.KeywordBinding

import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity

class OtherSendTemplateActivity : BaseActivity() {

    /**
     * Lazy, so the layout is set only on first access, in onCreate after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<KeywordBinding>(this, R.layout.activity_other_send_template) }

    override fun getScreenName(): String = "代发模版"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setKeyword(getString(R.string.other_send_copy))
    }
}
