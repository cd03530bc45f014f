/*
 * Shows account settings. It binds a ContinuationConstants model as the item and this activity as
 * the listener. It then shows or hides the secondary label from the current updater config and
 * routes "refreshNickname" events to a SwitchObserver for as long as this activity's lifecycle is
 * active.
 */
package com.melroto.mro.app.home.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.CompoundDrawableBinding
import event.EventBus as AppEvents
import app.observer.SwitchObserver
import app.update.AppInitViewModel
import app.viewmodel.ContinuationConstants

class AccountSettingActivity : BaseActivity() {
    override fun getScreenName(): String = "账户设置"

    val binding by lazy { DataBindingUtil.setContentView<CompoundDrawableBinding>(this, R.layout.activity_account_setting) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[ContinuationConstants::class.java]

        // 预先给binding赋值
        binding.setItem(model)
        binding.listener = this

        // Taken as a one-time snapshot, as on the about screen. When it is null, secondaryLabel
        // keeps its layout visibility.
        val updaterConfig = AppInitViewModel.appUpdaterLiveData.value

        if (updaterConfig != null) {
            if (updaterConfig.showTip) {
                binding.secondaryLabel.visibility = View.VISIBLE
            } else {
                binding.secondaryLabel.visibility = View.GONE
            }
        }
        // 监听昵称刷新事件
        AppEvents.getEvent<Any?>("refreshNickname").observe(this, SwitchObserver(this, 13))
    }

    companion object {
        const val initialFlag = 0
    }
}
