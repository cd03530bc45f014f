/*
 * Shows the first registration step, where the phone number is entered. onCreate creates the
 * RegisteredViewModel, inflates the layout through a SearchInputBinding, loads a rounded icon with
 * Glide, binds the model and observes the shared loginToken with a ChangeObserver.
 */
package com.melroto.mro.app.home.mine.account

import account.RegisteredViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.bumptech.glide.Glide
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.SearchInputBinding
import app.observer.ChangeObserver
import app.ui.DensityUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class RegisteredAccountPhoneActivity : BaseActivity() {
    private var viewModel: RegisteredViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is created before super.onCreate, so getViewModel() returns it from the
        // start of the base setup.
        viewModel = ViewModelProvider(this)[RegisteredViewModel::class.java]
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchInputBinding>(this, R.layout.activity_registered_account_phone)
        val imgIcon = binding.imgIcon
        val radius = 10
        if (app.ui.ViewUtils.isContextValid(this)) {
            // Glide loads the placeholder drawable and shows the error drawable if that load
            // fails. It center-crops first, then rounds the corners by 10 dp converted to pixels.
            // The whole load is skipped when the context check fails.
            Glide.with(this)
                .load(R.drawable.default_placeholder)
                .error(R.drawable.icon_zhuce_dianhua)
                .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius)))
                .into(imgIcon)
        }
        binding.setSearchModel(viewModel)
        BaseViewModel.loginToken.observe(this, ChangeObserver(this, 18))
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
