/*
 * Runs the change-phone flow as up to three steps, each shown by making one of three layouts
 * visible. The current user comes from the in-memory BaseViewModel.userInfo, falling back to the
 * cached AccountUtil record. The masked number is shown while the view model gets the raw one
 * along with its initial labels and flags. Step 1 is shown first, and the code-sent,
 * phone-registered and verified results, clicks and text edits are handed to observer and listener
 * objects given this activity.
 */
package com.melroto.mro.app.home.mine

import account2.AccountUtil
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.callbacks.ChangePhoneClickListener
import app.callbacks.ChangePhoneTextWatcher
import app.callbacks.SendCodeClickListener
import callbacks.VerifyCodeTextWatcher
import app.click.TargetClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.UserAccountInfo
import app.databinding.SearchFormBinding
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver
import app.viewmodel.ChangePhoneViewModel

class ChangePhoneActivity : BaseActivity() {
    private val viewModelLazy: Lazy<ChangePhoneViewModel> = lazy { ViewModelProvider(this).get(ChangePhoneViewModel::class.java) }
    val viewModel: ChangePhoneViewModel
        get() = viewModelLazy.value

    private val bindingLazy: Lazy<SearchFormBinding> = lazy { DataBindingUtil.setContentView<SearchFormBinding>(this, R.layout.activity_change_phone) }
    val binding: SearchFormBinding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setFilterOption(viewModel)
        binding.setHint("修改手机号码")
        val userInfoLiveData = BaseViewModel.userInfo
        // 内存中没有用户信息时读取缓存
        val userInfo = if (userInfoLiveData.value != null) {
            userInfoLiveData.value
        } else {
            AccountUtil.userAccountInfo
        }
        // The displayed number goes through ViewUtils.maskPhone, while viewModel.phone below keeps the raw
        // mobile.
        binding.setSearchKeyword(app.ui.ViewUtils.maskPhone(userInfo?.mobile ?: ""))
        viewModel.ticket.set("获取验证码")
        viewModel.hint.set("获取验证码")
        // The same lookup is repeated here rather than reusing userInfo, so both reads pick the
        // same source as long as the LiveData value does not change in between.
        val phoneUserInfo = if (userInfoLiveData.value != null) {
            userInfoLiveData.value
        } else {
            AccountUtil.userAccountInfo
        }
        viewModel.phone.set(phoneUserInfo?.mobile ?: "")
        // Submit and loading3 start as true before any step has run.
        viewModel.submitEnabled.set(true)
        viewModel.loading3.set(true)
        // Step 1 shows sortLayout and hides filterLayout and searchLayout.
        setStep(1)
        viewModel.codeSent.observe(this, ChangeObserver(this, 14))
        viewModel.phoneRegistered.observe(this, SwitchObserver(this, 15))
        viewModel.verified.observe(this, CallbackObserver(this, 10))
        binding.couponView.setOnClickListener(ChangePhoneClickListener(this, 0))
        binding.remarkView.setOnClickListener (SendCodeClickListener(this, 0))
        binding.edVerifyCode.addTextChangedListener(VerifyCodeTextWatcher(this))
        binding.edVerifyCode2.addTextChangedListener(ChangePhoneTextWatcher(this))
        binding.discountView.setOnClickListener(TargetClickListener(this, 22))
        binding.priceView.setOnClickListener(ChangePhoneClickListener(this, 1))
        binding.countView.setOnClickListener(SendCodeClickListener(this, 1))
    }

    /**
     * Any value other than 1, 2 or 3, including initialStep (0), matches no branch and leaves all
     * three layouts as they were.
     */
    fun setStep(step: Int) {
        when (step) {
            1 -> {
            binding.sortLayout.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.GONE
            }
            2 -> {
                binding.sortLayout.visibility = View.GONE
                binding.filterLayout.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.GONE
            }
            3 -> {
                binding.sortLayout.visibility = View.GONE
                binding.filterLayout.visibility = View.GONE
                binding.searchLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val initialStep = 0
    }
}
