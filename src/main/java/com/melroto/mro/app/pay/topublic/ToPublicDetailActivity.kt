/*
 * Shows the details of a bank-remittance order and lets the user copy account fields. start puts
 * an OrderPayDetailParam into the intent under "params". onCreate reads it back, stores its
 * status, and then either fetches existing pay info when isDetailIn is set, hiding the container,
 * or submits a new order payment from the param's fields. Each orderPayResult fills the labels and
 * tags and calls updateCountdown. That call relies on the status stored in onCreate to choose
 * between a fixed status text and the remaining-time text.
 */
package com.melroto.mro.app.pay.topublic

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.app.pay.topublic.params.OrderPayDetailParam
import com.melroto.mro.base.common.BaseActivity
import app.databinding.OrderDetailBinding
import app.viewmodel.ToPubilcViewModel
import app.ui.CommonLoadingDialog
import com.melroto.mro.app.home.mine.UserServiceActivity
import com.melroto.mro.data.OrderPayResult
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 转账详情
 */
class ToPublicDetailActivity : BaseActivity() {
    companion object {
        fun start(
            context: Context,
            param: OrderPayDetailParam
        ) {
            Intent(context, ToPublicDetailActivity::class.java).apply {
                // The param travels as a Serializable extra; onCreate reads it back under the same
                // key.
                putExtra("params", param)
                context.startActivity(this)
            }
        }
        const val DEFAULT_CODE = 0
    }

    /**
     * 交易状态
     */
    var status = 0

    //是否从详情进入
    @JvmField
    var isDetailIn = false

    val binding: OrderDetailBinding by lazy {
        DataBindingUtil.setContentView<OrderDetailBinding>(
            this,
            R.layout.activity_to_public_detail
        )
    }

    var viewModel: ToPubilcViewModel = ToPubilcViewModel()

    override fun getScreenName() = "对公转账详情"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.labelEight?.setOnClickListener { copyText(it) }

        binding?.labelNine?.setOnClickListener { copyText(it) }

        // The payment account name label opens customer service instead of copying its text.
        binding?.labelSeventeen?.setOnClickListener { onCS(it) }

        binding?.labelTen?.setOnClickListener { copyText(it) }

        binding?.labelSixteen?.setOnClickListener { copyText(it) }

        viewModel.orderPayResult.observe(this) { onOrderPayResult(it) }
        // The same LiveData has two observers, so each result reaches both onOrderPayResult and
        // the dispatcher.
        viewModel.orderPayResult.observe(this, app.dispatch.ObserverDispatcher(this, 11))

        // Without a params extra, nothing is requested and the labels keep their layout text.
        val payDetailParam = intent.getSerializableExtra("params")
        payDetailParam?.let {
            // The cast smart-casts payDetailParam for the rest of the block and throws
            // ClassCastException if the extra is another Serializable type.
            payDetailParam as OrderPayDetailParam
            // Stored before any request is made, so updateCountdown sees it when the result
            // arrives.
            status = payDetailParam.status
            isDetailIn = payDetailParam.isDetailIn
            if(payDetailParam.isDetailIn){
                //交易单
                val orderNo = payDetailParam.orderNo
                //支付方式
                val payManner = payDetailParam.payManner
                viewModel.getOrderPayInfo(orderNo, payManner)
                binding.container.visibility = View.GONE
            } else {
                // This path sends bank_remittance as the payManner, whatever payManner the param
                // holds.
                val params = hashMapOf<String, Any>(
                    "orderNo" to payDetailParam.orderNo,
                    "payManner" to "bank_remittance",
                    "bankCard" to payDetailParam.bankCard,
                    "bankCardAccountName" to payDetailParam.bankCardAccountName,
                    "paymentAccountBranchCode" to payDetailParam.paymentAccountBranchCode,
                    "paymentAccountBranchName" to payDetailParam.paymentAccountBranchName
                )
                viewModel.getOrderPay(params)
            }
        }
    }

    private fun onOrderPayResult(payOrderResult: OrderPayResult?) {
        cancelLoadingDialog()
        val data = payOrderResult
        if (data != null) {
            run {
                data.let {
                    //交易单号
                    binding.labelSeven.text = it.orderNo
                    //交易状态
                    binding.labelThirteen.text = it.payStatusDesc
                    //截止时间
                    updateCountdown(it.orderExpireTime)
                    //收款账号
                    binding.labelEight.text = it.bankCard
                    //收款账户名
                    binding.labelNine.text = it.bankCardAccountName
                    //收款开户行
                    binding.labelTen.text = it.payeeAccountMsg
                    //付款账号
                    binding.labelSixteen.text = it.paymentandCode
                    //付款账户名
                    binding.labelSeventeen.text = it.paymentAccountName
                    //付款开户行
                    binding.labelEighteen.text = it.paymentAccountMsg
                    //收款账号
                    binding.labelEight.tag = it.bankCard
                    //收款账户名
                    binding.labelNine.tag = it.bankCardAccountName
                    //付款账号
                    binding.labelSixteen.tag = it.paymentandCode
                }
            }
        }
    }

    /**
     * 截止支付时间，刷新
     */
    public fun updateCountdown(orderExpireTime: String?) {
        // The listed statuses replace the countdown: 6, 7, 8 and 10 show the success text, and the
        // next group shows the revoke text.
        if(status == 6 || status == 7
            || status == 8 || status == 10){
            binding.labelFourteen.text = application.resources.getString(R.string.order_trand_success)
            return
        }

        if(status == 2 || status == 3
            || status == 4 || status == 5
            || status == 9 || status == 13){
            binding.labelFourteen.text = application.resources.getString(R.string.order_detail_revoke)
            return
        }

        // A missing deadline hides the label; the styling below applies only when a deadline
        // exists.
        if (orderExpireTime.isNullOrEmpty()) {
            binding.labelFourteen.visibility = View.GONE
        } else {
            val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
            binding.labelFourteen.setBackgroundResource(R.drawable.break_detail_status_shape)
            binding.labelFourteen.setTextColor(resources.getColor(R.color.colorOrderDetailRemainingPayTime))
            binding.labelFourteen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

            // Text that does not match the pattern makes parse throw ParseException, which is not
            // caught here.
            val timeExpire: Date? = simpleDateFormat.parse(orderExpireTime)
            timeExpire?.let {
                // Seconds left until the deadline. Example: 90061 s gives day 1, hour 3661 / 3600
                // = 1 and minute 1501 % 60 = 1, shown as 剩余支付时间：1天1小时1分钟.
                val between = (timeExpire.time - Date().time) / 1000
                var day = between / (24 * 3600)
                var hour = between % (24 * 3600) / 3600
                var minute = between / 60 % 60
                val info = StringBuffer("剩余支付时间：")
                // Day and hour appear only when positive, but minutes are always appended, so 59 s
                // left shows 剩余支付时间：0分钟.
                if (day > 0) {
                    info.append("${day}天")
                }

                if (hour > 0) {
                    info.append("${hour}小时")
                }

                info.append("${minute}分钟")

                binding.labelFourteen.text = info.toString()
            }
        }
    }

    //复制标签文字到剪贴板
    private fun copyText(view: View) {
        // The cast requires a TextView; the copy takes the label's displayed text, not its tag.
        val text = (view as TextView).text
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    //客服聊天
    private fun onCS(view: View) {
        UserServiceActivity.start(this)
    }

    /**
     * Dismisses the shared loading dialog each time a pay result arrives.
     */
    private fun cancelLoadingDialog() = CommonLoadingDialog.dismiss()
}
