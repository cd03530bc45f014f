package com.melroto.mro.app.home.mine.hardware

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.click.ViewClickRouter
import app.databinding.UploadImageFormBinding
import app.hardware.HardwareFetchData
import app.base.BaseViewModel
import app.hardware.HardwareViewModel
import app.observer.CallbackObserver
import app.observer.SwitchObserver
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import kotlinx.coroutines.launch

/**
 * User identity: shows the current application's status, or the form (store name and one image)
 * to apply. Saving goes through ActionClickListener 28.
 */
class HardwareActivity : BaseActivity() {

    lateinit var binding: UploadImageFormBinding

    /** Named apart on the JVM from BaseActivity.getViewModel(), which returns the same instance. */
    @get:JvmName("getHardwareViewModel")
    val viewModel: HardwareViewModel by lazy {
        ViewModelProvider(this).get(HardwareViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hardware)
        // The fetched identity picks between the apply entry and the status; a save shows status 0.
        viewModel.fetchLiveData.observe(this, SwitchObserver(this, 25))
        viewModel.saveLiveData.observe(this, CallbackObserver(this, 22))
        binding.toggleButton.setOnClickListener(ViewClickRouter(this, 17))
        viewModel.viewModelScope.launch {
            HardwareFetchData(viewModel).fetch()
        }
    }

    /**
     * 0 is under review, 1 passed, 2 rejected; any other value shows no text.
     */
    fun showStatus(status: Int?) {
        binding.layoutStatus.visibility = View.VISIBLE
        binding.tvStatus.text = when (status) {
            0 -> "审核中"
            1 -> "审核通过"
            2 -> "审核未通过"
            else -> ""
        }
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_STATUS = 0
    }
}
