/*
 * Scheme test screen that inflates activity_scheme_test on first binding access and gives two
 * views click handlers: tv3 gets a ClickRouter and btnSellerSupport gets a ClickDispatcher, each
 * built with this activity and a fixed index.
 */
package com.melroto.mro.app.shake

import app.click2.ClickDispatcher
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.action.ClickRouter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.InputFormBinding

class SchemeTestActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val bindingLazy: Lazy<InputFormBinding> = lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_scheme_test)
    }
    val binding: InputFormBinding
        get() = bindingLazy.value

    override fun getScreenName(): String = this.getString(R.string.scheme_test_page)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tv3.setOnClickListener(ClickRouter(this, 8))
        binding.btnSellerSupport.setOnClickListener(ClickDispatcher(this, 26))
    }
}
