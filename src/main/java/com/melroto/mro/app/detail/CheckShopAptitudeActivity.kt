/*
 * Runs a verification-code screen that either shows shop licence information or performs a
 * security check, depending on the "type" extra. onCreate chooses the title and hint text, then
 * attaches the back, text-change and send listeners. It wraps the shop code in a mutable reference
 * for the check-result observer, observes check and code states, and then requests a phone code at
 * once. The companion's start method builds the launching intent.
 */
package com.melroto.mro.app.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.detail.AptitudeTextWatcher
import app.detail.CaseObserver
import app.detail.CheckShopAptitudeViewModel
import app.click.ActionClickListener
import app.click.TargetClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.EditBinding
import kotlin.jvm.internal.Ref.ObjectRef
import app.observer.SwitchObserver

class CheckShopAptitudeActivity : BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this).get(
        CheckShopAptitudeViewModel::class.java) }

    val binding by lazy {
        DataBindingUtil.setContentView<EditBinding>(this, R.layout.activity_check_shop_aptitude)
    }

    @JvmField
    var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means view mode, and any value other than TYPE_VIEW selects the
        // security-check texts.
        type = intent.getIntExtra("type", TYPE_VIEW)
        binding.setText(if (type == TYPE_VIEW) "查看证照信息" else "安全校验")
        binding.setHint(if (type == TYPE_VIEW)"输入验证码查看证照信息" else "请输入验证码进行安全校验")
        binding.btnBack.setOnClickListener(ActionClickListener(this, 3))
        binding.etContent.addTextChangedListener(AptitudeTextWatcher(this))
        binding.btnSend.setOnClickListener(TargetClickListener(this, 2))
        // This is a mutable holder, so CaseObserver reads the current element. A missing extra
        // becomes an empty string.
        val shopCode = ObjectRef<String>()
        shopCode.element = intent.getStringExtra("shopCode") ?: ""
        viewModel.checkState.observe(this, CaseObserver(this, shopCode, 0))
        viewModel.codeState.observe(this, SwitchObserver(this, 1))
        // Requested only after both observers are registered, so changes to codeState reach
        // SwitchObserver.
        viewModel.fetchPhoneCode()
    }

    override fun getScreenName(): String {
        return ""
    }

    companion object {
        private const val TYPE_VIEW = 1

        /**
         * If context is null, the intent is still built but nothing is started.
         */
        fun start(context: Context?, shopCode: String, type: Int = TYPE_VIEW) {
            val intent = Intent(context, CheckShopAptitudeActivity::class.java)
            intent.putExtra("shopCode", shopCode)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }
}
