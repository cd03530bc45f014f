package com.melroto.mro.app.home.mine.account

import account.RegisteredViewModel
import android.os.Bundle
import androidx.appcompat.widget.h_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.bumptech.glide.Glide
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.SearchInputBinding
import app.observer.ChangeObserver
import app.ui.DensityUtil
import x1.x_2

class RegisteredAccountPhoneActivity : BaseActivity() {
    private var viewModel: RegisteredViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so getViewModel() is non-null if the base class calls it
        // during super.onCreate.
        viewModel = ViewModelProvider(this)[RegisteredViewModel::class.java]
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchInputBinding>(this, R.layout.activity_registered_account_phone)
        val imgIcon = binding.imgIcon
        // Given in dp; it is converted to pixels before being passed to Glide.
        val radius = 10
        if (h_2.b0(this)) {
            Glide.with(this)
                .load(R.drawable.default_placeholder)
                .j(R.drawable.icon_zhuce_dianhua)
                .v(x1.h_2(), x_2(DensityUtil.dp2px(radius)))
                .into(imgIcon)
        }
        binding.searchData = viewModel
        // Shared companion LiveData, observed only while this activity is alive.
        BaseViewModel.toastMessage.observe(this, ChangeObserver(this, 18))
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getScreenName(): String {
        return "注册-输入手机号"
    }

    companion object {
        val flag = 0
    }
}
