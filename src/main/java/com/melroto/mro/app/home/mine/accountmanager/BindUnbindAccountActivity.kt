/*
 * Runs one screen for either binding or unbinding a sub-account, chosen by the "from" extra: 1
 * selects bind mode and any other value selects unbind. start puts "from" and "subAccountCode"
 * into the intent. onCreate copies both into BindUnbindViewModel and then sets the title, confirm
 * button and success texts from fromType. Each button's click goes to a listener class that
 * reaches the view model through one shared Ref holder. Results on resultLiveData are handled by a
 * CallbackObserver.
 */
package com.melroto.mro.app.home.mine.accountmanager

import account2.AccountUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.click.ViewClickRouter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.UserAccountInfo
import app.databinding.OrderFormBinding
import app.home.main.HomeActionClickListener
import app.home.main.RefHolderClickListener
import app.home.main.ViewActionListener
import kotlin.jvm.internal.Ref
import app.observer.CallbackObserver
import app.account.BindUnbindViewModel
import app.base.BaseViewModel

class BindUnbindAccountActivity : BaseActivity() {
    companion object Launcher {
        /** The companion under the name the Java observers read. */
        @JvmField val launcher: Launcher = this

        /**
         * A null context makes start do nothing. subAccountCode is non-null here, so the extra is
         * always present when an activity is started.
         */
        fun start(context: Context?, from: Int,  subAccountCode:String) {
            context?.startActivity(
                Intent(context, BindUnbindAccountActivity::class.java).putExtra("from",from).putExtra("subAccountCode", subAccountCode)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<OrderFormBinding>(this, R.layout.activity_bind_unbind)
        val viewModel = ViewModelProvider(this)[BindUnbindViewModel::class.java]
        // The getCode, confirm, clearCode and done listeners all read this one holder, so they act
        // on the same view model instance.
        val viewModelRef = Ref.ObjectRef<BindUnbindViewModel>().apply { element = viewModel }
        // A missing "from" extra defaults to 1, so the screen opens in bind mode.
        viewModel.fromType = intent.getIntExtra("from",1)
        // A missing code becomes an empty string rather than null.
        viewModel.subAccountCode = intent.getStringExtra("subAccountCode").orEmpty()
        binding.setOrder(viewModel)
        // fromType 1 selects the bind texts on this line and the next two. Any other value, for
        // example 2 or 0, selects the unbind texts.
        binding.setTitle(if(viewModel.fromType == 1) "绑定子账号" else "子账号解绑")
        binding.confirmButton.text =  if(viewModel.fromType == 1) "下一步" else "解绑"
        binding.successText.text =  if(viewModel.fromType == 1) "子账号绑定成功" else "子账号解绑成功"

        viewModel.resultLiveData.observe(this, CallbackObserver(this, 17))
        // the stored account is only read when no user info has been loaded
        val info: UserAccountInfo? =
            BaseViewModel.userInfo.value ?: AccountUtil.userAccountInfo
        // The hint embeds the masked mobile number of the same account used on the account screen.
        // It is masked from an empty string when no account info is available.
        binding.codeHintText.text = "请输入${app.ui.ViewUtils.maskPhone(info?.mobile.orEmpty())}收到的短信验证码"
        binding.getCodeButton.setOnClickListener(RefHolderClickListener(viewModelRef,1))
        binding.confirmButton.setOnClickListener(ViewActionListener(viewModelRef,2))
        binding.clearCodeButton.setOnClickListener(HomeActionClickListener(viewModelRef,2))
        binding.doneButton.setOnClickListener(RefHolderClickListener(viewModelRef,2))
        binding.backButton.setOnClickListener(ViewClickRouter(this, 15))
    }
}
