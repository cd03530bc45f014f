package com.melroto.mro.app.home.mine.account

import account.RegisteredViewModel
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import androidx.appcompat.widget.h_2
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
import x1.x_2

class RegisteredPasswordActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[RegisteredViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AccountLoginBinding>(this, R.layout.activity_registered_password)
        binding.viewModel = viewModel
        // Fires on every edit, including text set programmatically. Only the trimmed value goes to
        // invitationCode; the field keeps its own text, and the caret is moved back to the end.
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is ignored and invitationCode is left as it was.
                editable?.let {
                    val trimmedText = editable.toString().trim()
                    viewModel.invitationCode.set(trimmedText)
                    Selection.setSelection(binding.accountInput.text, binding.accountInput.text.length)
                }
            }
        })
        // qrCodeInfo is a static on ScanActivity. A non-empty scanned code replaces the invitation
        // code; null or empty content keeps the current one.
        ScanActivity.qrCodeInfo?.let { qrCodeInfo ->
            if (!qrCodeInfo.QRContentCode.isNullOrEmpty()) {
                viewModel.invitationCode.let { invitationCode ->
                    val scannedCode = qrCodeInfo.QRContentCode ?: ""
                    if (scannedCode !== invitationCode.get()) {
                        invitationCode.set(scannedCode)
                    }
                }
            }
        }
        // Called on every onCreate, so recreation restarts the 60 countdown.
        viewModel.startCountdown(60)
        val imgIcon = binding.imgIcon
        val radius = 10
        if (h_2.b0(this)) {
            Glide.with(this)
                .load(R.drawable.default_placeholder)
                .j(R.drawable.icon_zhuce_dianhua)
                .v(x1.h_2(), x_2(DensityUtil.dp2px(radius)))
                .into(imgIcon)
        }

        // Without a "phone" extra, mobile keeps its current value.
        intent.getStringExtra("phone")?.let {
            viewModel.mobile.let { mobile ->
                if (it !== mobile.get()) {
                    mobile.set(it)
                }
            }
        }

        // Shared companion LiveData, observed only while this activity is alive.
        BaseViewModel.toastMessage.observe(this, SwitchObserver(this, 20))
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
