/*
 * Collects subject authentication input, configured by intent extras copied into
 * AuthenticationViewModel, which is also bound to the layout. onCreate first shows label2 from the
 * user's authenticated status, then copies the extras, binds the data and registers observers for
 * the upload result, the automatic check count and the agreement checkbox. The "requestResult"
 * event is observed only for authType 1. The count fetch runs last, after its observer is in
 * place.
 */
package com.melroto.mro.app.authentication

import account2.AccountUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.UserAccountInfo
import app.databinding.ActivitySubjectAuthenticationBinding
import event.EventBus
import app.observer.AuthenticationTextCallback
import app.observer.AuthenticationViewModel
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver
import app.upload.UploadViewModel
import app.base.BaseViewModel

/**
 * 主体认证页面
 */

class SubjectAuthenticationActivity : BaseActivity() {

    private val viewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this).get(AuthenticationViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private val resultViewModel: UploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }

    /**
     * The first access, in onCreate's label2 check, inflates and sets the content view.
     */
    val binding: ActivitySubjectAuthenticationBinding by lazy {
        DataBindingUtil.setContentView<ActivitySubjectAuthenticationBinding>(this, R.layout.activity_subject_authentication)
    }

    override fun getScreenName(): String = "主体认证"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val userInfo = BaseViewModel.userInfo
        // Prefers the in-memory user info and falls back to AccountUtil; a null result hides
        // label2, which shows only for status "2".
        val info = if (userInfo.value != null) userInfo.value as UserAccountInfo?
        else AccountUtil.getUserInfo() as UserAccountInfo?
        if (info?.authenticatedStatus == "2") binding.label2.visibility = View.VISIBLE
        else binding.label2.visibility = View.GONE

        // Submission is allowed unless the caller passes false.
        viewModel.canSubmit.set(intent.getBooleanExtra("canPass", true))

        // String extras overwrite view model values only when present; start always puts them, so
        // a launch through start sets them, possibly to empty strings.
        intent.getStringExtra("inviteCode")?.let { viewModel.inviteCode = it }
        // getIntExtra never returns null, so authType is always set, to 1 when the extra is
        // missing.
        intent.getIntExtra("fromType", 1).let { viewModel.authType.set(it) }
        intent.getStringExtra("phone")?.let { viewModel.mobile = it }
        intent.getStringExtra("password")?.let { viewModel.password = it }
        intent.getStringExtra("once_token")?.let { viewModel.onceToken = it }

        binding.setData(viewModel)
        resultViewModel.uploadResult.observe(this, SwitchObserver(this, 0))
        viewModel.automaticCheckCount.observe(this, CallbackObserver(this, 0))
        viewModel.agreementChecked.addOnPropertyChangedCallback(AuthenticationTextCallback(this))

        if (viewModel.authType.get() == 1)
            EventBus.getEvent<String>("requestResult")
                .observe(this, ChangeObserver(this, 0))
        // Runs after CallbackObserver is registered on automaticCheckCount, so the fetched count
        // reaches it.
        viewModel.fetchAutomaticCheckCount()
    }

    companion object {

        /**
         * The extra keys here must match the ones onCreate reads; "once_token" feeds onceToken and
         * "phone" feeds mobile.
         */
        fun start(
            context: Context,
            canPass: Boolean = true,
            fromType: Int = 1,
            onceToken: String = "",
            phone: String = "",
            password: String = "",
            inviteCode: String = ""
        ) {
            val intent = Intent(context, SubjectAuthenticationActivity::class.java)
            intent.putExtra("canPass", canPass)
            intent.putExtra("fromType", fromType)
            intent.putExtra("once_token", onceToken)
            intent.putExtra("phone", phone)
            intent.putExtra("password", password)
            intent.putExtra("inviteCode", inviteCode)
            context.startActivity(intent)
        }

    }

}
