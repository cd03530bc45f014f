/*
 * Drives the corporate bank-remittance payment screen: onCreate bolds two bank names in the tip,
 * registers the view-model observers and click listeners, then requests the customer info. That
 * result fills the payer account name and launches a UserBankJob. A bank-list result takes its
 * first entry as the confirmed account and calls gotoPayMro, which builds the order-pay request
 * and shows a loading dialog that each result handler here dismisses first. isConfirmed and
 * userBankInfo are shared by the bank-list handler, the reserve form callback and the form click,
 * and decide whether a click pays at once or opens the form.
 */
package com.melroto.mro.app.pay.topublic

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.app.pay.topublic.params.OrderPayDetailParam
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.BankInfo
import com.melroto.mro.data.CustomerInfo
import com.melroto.mro.data.UserBankInfo
import app.databinding.AddressFormBinding
import app.viewmodel.ToPubilcViewModel
import account2.AccountUtil
import app.ui.CommonLoadingDialog
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.data.AsyncResult
import com.melroto.mro.data.CheckCustomerMerCardData
import com.melroto.mro.data.UserBankListResult
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import account.ClickDispatcher
import app.click2.ObserverDispatcher
import app.dispatch.OwnerObserverDispatcher
import app.listener.ViewClickListener
import app.viewmodel.UserBankJob

/**
 * 对公转账页面
 */
class ToPublicActivity: BaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    //银行信息是否已确认
    @JvmField
    var isConfirmed: Boolean = false
    //绑定的银行信息
    @JvmField
    var userBankInfo: UserBankInfo? = null
    //当前选择的银行编码
    var selectedBankCode: String? = null
    //当前企业信息
    @JvmField
    var customerInfo: CustomerInfo? = null
    //银行卡信息
    @JvmField
    var bankInfo: BankInfo? = null

    /**
     * The layout is inflated and set as the content view on first access, so binding must not be
     * read before super.onCreate.
     */
    val binding: AddressFormBinding by lazy {
        DataBindingUtil.setContentView<AddressFormBinding>(
            this,
            R.layout.activity_to_public
        )
    }

    @JvmField
    var viewModel: ToPubilcViewModel = ToPubilcViewModel()

    @JvmField
    var payDetailParam: OrderPayDetailParam = OrderPayDetailParam()
    @JvmField
    var paramsMap = hashMapOf<String, Any>()
    // Id of the bank-card check task whose status is being queried.
    @JvmField
    var taskId: String? = null

    override fun getScreenName() = "对公转账页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //开户行名称加粗显示
        val areaTop = resources.getString(R.string.to_public_tip1)
        val style = SpannableString(areaTop)
        // The tip text must contain this branch name, since indexOf would return -1 and setSpan
        // rejects a negative start; the end offset 6 is the name's length in characters.
        val boldIndex = areaTop.indexOf(
            "星海广场支行"
        )
        style.setSpan(
            StyleSpan(Typeface.BOLD),
            boldIndex,
            boldIndex + 6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Bolds the 16-character full bank name the same way, with the same requirement on the tip
        // text.
        var boldOneIndex = areaTop.indexOf(
            "中国银行股份有限公司大连星海广场"
        )
        style.setSpan(
            StyleSpan(Typeface.BOLD),
            boldOneIndex,
            boldOneIndex + 16,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.areaView.text = style
        binding.saveView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // A finished card check returns the payer's account to the settlement as orderPayParams.
        viewModel.asyncResult.observe(this) { onLogin(it) }
        viewModel.checkCustomerMerCardData.observe(this, OwnerObserverDispatcher(this, 9))
        viewModel.userBankList.observe(this, ObserverDispatcher(this, 8))
        viewModel.customerInfo.observe(this) { onCustomerInfo(it) }

        //点击确认并去支付
        binding?.saveView?.setOnClickListener { onConfirmClick(it) }

        val nameEditText = binding.etAccount
        // Only edits to the account field re-check the confirm button; the bank name is read as it
        // is at that moment.
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //输入变化后刷新确认按钮状态
                updateConfirmButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.formLayout.setOnClickListener(ViewClickListener(this, 19))
        binding.zipView.setOnClickListener(ClickDispatcher(this, 19))

        viewModel.getCustomerInfo()
    }

    private fun onCustomerInfo(customerInfoResult: CustomerInfo?) {
        // Dismissed before the null check, so a null result still closes the dialog.
        cancelLoadingDialog()
        val customerInfoLocal = customerInfoResult
        if(customerInfoResult != null){
            run {
                this.customerInfo = customerInfoLocal
                // The company pays from its own account: its name is the payer's account name.
                binding.tvAccountName.text = customerInfoResult.customerName
                // Runs in lifecycleScope, so the job is cancelled when the activity is destroyed.
                lifecycleScope.launch { UserBankJob(viewModel, customerInfoResult).run() }
                //已保存
                binding.saveView.text = "更多>"
            }
        }
    }

    private fun onUserBankList(userBankListData: UserBankListResult?) {
        cancelLoadingDialog()
        val userBankList = userBankListData
        if (userBankList != null) {
            run {
                val data = userBankList.list
                data?.let {
                    // A null or empty list leaves isConfirmed unchanged and starts nothing;
                    // otherwise only the first account is used and payment starts without any user
                    // input.
                    if(data.size > 0){
                        userBankInfo = data[0]
                        isConfirmed = true
                        gotoPayMro(data!![0])
                    }
                }
            }
        }
    }

    private fun onCustomerCheck(loginResult: CheckCustomerMerCardData?) {
        cancelLoadingDialog()
        val loginRet = loginResult
        if (loginRet != null) {
            run {
                // Replaces paramsMap with the bank fields set to empty strings; a null check
                // result keeps the previous map.
                paramsMap = hashMapOf(
                    "orderNo" to payDetailParam.orderNo,
                    "payManner" to "bank_remittance",
                    "bankCard" to "",
                    "bankCardAccountName" to ""
                )
            }
        }
    }

    private fun onLogin(loginResult: AsyncResult?) {
        cancelLoadingDialog()
        val loginRet = loginResult

        if (loginRet != null) {
            // Only a done result ends the screen; otherwise only the loading dialog closes and the
            // user stays here.
            if (loginRet.done) {
                // The caller receives payDetailParam under the key orderPayParams, together with
                // RESULT_OK.
                setResult(RESULT_OK, Intent().putExtra("orderPayParams", payDetailParam))
                finish()
            }
        }
    }

    //账号和开户行都填写后才可点击确认
    fun updateConfirmButton() {
        val nameText = binding.etAccount.text.toString().trim()
        val addrText = binding.tvBankName.text.toString().trim()
        // Example: an account of "6222 " and an empty bank name trim to "6222" and "", so zipView
        // stays disabled.
        binding.zipView.isEnabled = nameText.isNotEmpty() && addrText.isNotEmpty()
    }

    private fun onConfirmClick(view: View) {
        // Uses whatever userBankInfo holds now; when it is null, the request has no bank card
        // fields.
        gotoPayMro(userBankInfo)
    }

    private fun onFormClickMro(view: View) {
        //如果未登录先登录
        if(!AccountUtil.requireLogin()){
            //跳转登录页面
            LoginActivity.start(this)
            return
        }

        // An account that is already confirmed skips the form and pays at once with the stored
        // userBankInfo.
        isConfirmed.run {
            if(this){
                gotoPayMro(userBankInfo)
                return
            }
        }
        //弹出预留信息表单
        ReserveForm(this).let {
            // Inside this lambda, isConfirmed and bankInfo are the callback's arguments, not this
            // activity's fields; the handler copies them into isConfirmed and userBankInfo.
            it.checkedChange = { isConfirmed, bankInfo ->
                //修改管理
                checkedBankInfoChange(isConfirmed, bankInfo)
            }
            it.show()
        }
    }

    private fun checkedBankInfoChange(isConfirmed: Boolean, info: UserBankInfo?) {
        // Only updates state and starts no payment, so the next form click pays directly only if
        // isConfirmed became true.
        this.isConfirmed = isConfirmed
        this.userBankInfo = info
    }

    /**
     * 去支付,初始化请求参数
     * @param bankInfo 预留信息
     */
    private fun gotoPayMro(bankInfo: UserBankInfo?){
        //开始快捷支付流程
        val params = hashMapOf<String, Any>(
            "orderNo" to payDetailParam.orderNo,
            "payManner" to "bank_remittance",
            "paymentAccountBranchCode" to payDetailParam.paymentAccountBranchCode,
            "paymentAccountBranchName" to payDetailParam.paymentAccountBranchName
        )
        // Bank card keys are added only for a non-null bankInfo; with null, the map holds just the
        // four base entries.
        bankInfo?.let {
            params["bankCard"] = bankInfo.bankCard
            params["bankCardAccountName"] = bankInfo.bankCardAccountName
        }
        // The dialog stays up until a result handler calls cancelLoadingDialog.
        loadingDialog()
        viewModel.getOrderPay(params)
    }

    private fun loadingDialog() = CommonLoadingDialog.show(this, null)

    private fun cancelLoadingDialog() = CommonLoadingDialog.dismiss()
}
