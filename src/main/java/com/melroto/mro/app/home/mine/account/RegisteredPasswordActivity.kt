/*
 * Handles the registration step that collects an invitation code. The lazily created
 * RegisteredViewModel is bound, and a text watcher keeps invitationCode equal to the trimmed
 * input. A code from the last QR scan and the "phone" extra pre-fill the model. The screen also
 * starts a countdown with 60, loads a rounded icon and observes the shared loginToken with a
 * SwitchObserver.
 */
package com.melroto.mro.app.home.mine.account

import account.RegisteredViewModel
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.bumptech.glide.Glide
import com.melroto.mro.R
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.base.common.BaseActivity
import app.databinding.AccountLoginBinding
import app.observer.SwitchObserver
import app.ui.DensityUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class RegisteredPasswordActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[RegisteredViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AccountLoginBinding>(this, R.layout.activity_registered_password)
        binding.viewModel = viewModel
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the model receives the trimmed value, while the field keeps what was typed: "
            // ab12 " stays on screen with its spaces but is stored as "ab12". The cursor is then
            // moved to the end of the field's text.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val trimmedText = editable.toString().trim()
                    viewModel.invitationCode.set(trimmedText)
                    Selection.setSelection(binding.accountInput.text, binding.accountInput.text.length)
                }
            }
        })
        // Reads the static result left by ScanActivity. If that info is null, or its inviteCode is
        // null or empty, invitationCode is left untouched.
        ScanActivity.qrCodeInfo?.let { qrCodeInfo ->
            if (!qrCodeInfo.inviteCode.isNullOrEmpty()) {
                viewModel.invitationCode.let { invitationCode ->
                    val scannedCode = qrCodeInfo.inviteCode ?: ""
                    if (scannedCode !== invitationCode.get()) {
                        invitationCode.set(scannedCode)
                    }
                }
            }
        }
        viewModel.startCountdown(60)
        val imgIcon = binding.imgIcon
        val radius = 10
        // The same rounded-icon load as the phone step: a 10 dp radius after a center crop,
        // skipped when the context check fails.
        if (app.ui.ViewUtils.isContextValid(this)) {
            Glide.with(this)
                .load(R.drawable.default_placeholder)
                .error(R.drawable.icon_zhuce_dianhua)
                .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(radius)))
                .into(imgIcon)
        }

        // The "phone" extra is copied into mobile; without the extra, mobile keeps its current
        // value.
        intent.getStringExtra("phone")?.let {
            viewModel.mobile.let { mobile ->
                if (it !== mobile.get()) {
                    mobile.set(it)
                }
            }
        }

        BaseViewModel.loginToken.observe(this, SwitchObserver(this, 20))
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getScreenName(): String {
        return "注册-输入密码"
    }

    companion object {
        val flag = 0
    }
}
