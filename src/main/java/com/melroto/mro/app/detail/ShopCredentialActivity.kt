/*
 * Shows a shop's licence details. onCreate reads the shop code from the intent, observes
 * licenceLiveData with a lifecycle-bound observer, then runs findLicence on the IO dispatcher,
 * whose result reaches the screen through that LiveData.
 */
package com.melroto.mro.app.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.LicenceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SwitchObserver
import app.detail.ShopCredentialViewModel
import app.detail.findLicence

class ShopCredentialActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel6: ShopCredentialViewModel by lazy { ViewModelProvider(this).get(ShopCredentialViewModel::class.java) }
    val binding: LicenceBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_shop_credential) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setImageUrl("\u8bc1\u4ef6\u4fe1\u606f")
        // A missing extra becomes an empty code, and the lookup still runs with it.
        val shopCode = intent.getStringExtra("shopCode") ?: ""
        viewModel6.licenceLiveData.observe(this, SwitchObserver(this, 6))
        viewModel6.viewModelScope.launch(Dispatchers.IO) {
            viewModel6.findLicence(shopCode)
        }
    }

    /**
     * Empty, so this page reports no screen name.
     */
    override fun getScreenName(): String = ""
}
