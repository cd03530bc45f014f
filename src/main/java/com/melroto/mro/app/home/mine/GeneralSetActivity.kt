/*
 * Settings screen with two clickable items and a text line that shows whether the app may post
 * notifications. The status is read again on every resume, so it reflects changes made elsewhere,
 * such as in system settings, while the screen was in the background.
 */
package com.melroto.mro.app.home.mine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.click.ActionClickListener
import app.databinding.ConstraintBinding
import app.home.main.QuickEntryClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import androidx.core.app.NotificationManagerCompat

/**
 * 通用设置页
 */
class GeneralSetActivity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    val binding: ConstraintBinding by lazy {
        DataBindingUtil.setContentView<ConstraintBinding>(this, R.layout.activity_general_set)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            firstItem.setOnClickListener(ActionClickListener(this@GeneralSetActivity, 21))

            secondItem.setOnClickListener(QuickEntryClickListener.settings)
        }
    }

    override fun onResume() {
        super.onResume()

        // Any exception from the check is treated as notifications being off, so the text falls
        // back to the not-granted string.
        val notificationEnable = try {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        } catch (exception: Exception) {
            false
        }

        if(notificationEnable) {
            //通知栏状态
            binding.statusText.text = application.baseContext.getText(R.string.permission_checked)
        } else {
            //没有通知权限
            binding.statusText.text = application.baseContext.getText(R.string.permission_no_check)
        }
    }

    override fun getScreenName(): String = "通用设置页"
}
