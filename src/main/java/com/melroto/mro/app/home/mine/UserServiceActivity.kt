/*
 * Customer service screen with two clickable views. start(context) is the entry point that opens
 * it through ActivityStarter.
 */
package com.melroto.mro.app.home.mine

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.click.ActionClickListener
import app.click.TargetClickListener
import app.databinding.TwoViewBinding
import app.observer.ActivityStarter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity

/**
 * 客服页
 */
class UserServiceActivity : BaseActivity() {
    companion object {
        const val defaultFlag = 0

        /**
         * 页面启动
         */
        @JvmStatic
        fun start(context: Context) {
            ActivityStarter.launchActivity(context, "context", context, UserServiceActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is kept local because only the two listeners set here need it.
        // setContentView inflates activity_user_service and makes it the content view.
        val binding = DataBindingUtil.setContentView<TwoViewBinding>(this, R.layout.activity_user_service)
        binding.apply {
            secondView.setOnClickListener(ActionClickListener(this@UserServiceActivity, 23))

            firstView.setOnClickListener(TargetClickListener(this@UserServiceActivity, 29))
        }
    }
    override fun getScreenName(): String = "客服页"
}
