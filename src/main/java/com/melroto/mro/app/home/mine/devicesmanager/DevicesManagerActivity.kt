/*
 * Shows the trusted-device list and a login-protection switch, with view model LiveData wired to
 * observers that onCreate creates. The switch refuses any touch while it is checked and instead
 * shows a confirmation dialog before protection is turned off. When the switch is unchecked,
 * touches pass through. After every observer is registered, onCreate requests the device list and
 * queries the protection state on the IO dispatcher.
 */
package com.melroto.mro.app.home.mine.devicesmanager

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.click.ActionClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.widget.SwipeSwitch
import app.databinding.SwitchRowBinding
import devicemanager.DeviceManagerViewModel
import devicemanager.DevicesObserver
import devicemanager.queryProtectDevice
import app.home.shell.DialogButtonListener
import app.home.shell.DialogClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.MessageDialogBuilder
import app.observer.SwitchObserver

class DevicesManagerActivity : BaseActivity() {

    @JvmField
    var binding: SwitchRowBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SwitchRowBinding>(this, R.layout.activity_devices_manager)
        // Each read of devicesViewModel goes through ViewModelProvider, which returns the same
        // instance for this activity, so the observers below and getViewModel share one view
        // model.
        val viewModel = devicesViewModel
        viewModel.trustDevices?.observe(this, DevicesObserver(this, 0))

        viewModel.protectEnabled?.observe(this, SwitchObserver(this, 23))
        // Returning false stops the touch from toggling the switch; while it is checked, turning
        // it off goes through the dialog's positive button instead.
        binding?.switchView?.touchListener = object : SwipeSwitch.TouchInterceptor {
            override fun allowTouch(): Boolean {
                if (binding?.switchView?.isChecked == true) {
                    val context: Context? = binding?.root?.context
                    // context!! throws if the binding or its root is null.
                    val dialog = MessageDialogBuilder(context!!)
                    // The title and message warn that turning off login protection leaves the
                    // account at higher risk.
                    dialog.setMessageWithLinks("关闭后，你的工采易账号将存在较高的安全风险，为了账号安全，建议保持开启。")
                    dialog.setTitle("关闭登录保护")
                    dialog.setPositiveButton(
                        "继续关闭",
                        DialogClickListener(
                            this@DevicesManagerActivity,
                            4
                        )
                    )
                    dialog.setNegativeButton(
                        "保持开启",
                        DialogButtonListener.DISMISS_IF_PRESENT_TRACKED
                    )
                    dialog.show()
                    return false
                } else {
                    return true
                }
            }
        }
        binding?.switchView?.setOnClickListener(ActionClickListener(this, 27))
        viewModel.deletedDeviceId?.observe(this, DevicesObserver(this, 1))
        // Both requests start only after every observer is attached. The protection query runs in
        // the view model's scope, so it is cancelled when the view model is cleared.
        viewModel.getTrustDevicesList()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.queryProtectDevice()
        }
    }

    val devicesViewModel: DeviceManagerViewModel
        get() = ViewModelProvider(this@DevicesManagerActivity).get(
            DeviceManagerViewModel::class.java
        )

    /**
     * Gives the base activity the same view model that the observers use.
     */
    override fun getViewModel(): DeviceManagerViewModel {
            return devicesViewModel
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
