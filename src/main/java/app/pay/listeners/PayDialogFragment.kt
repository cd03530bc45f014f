package app.pay.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.databinding.WxfriendPayTipBinding
import app.listener.ViewClickListener
import com.melroto.mro.R

/**
 * The "ask a friend to pay" tip: a picture with [content] below it; tapping the picture closes it.
 */
class PayDialogFragment : BaseDialogFragment() {

    @JvmField
    var content: String = ""

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<WxfriendPayTipBinding>(inflater, R.layout.wxfriend_pay_tip, container, false)
        binding.label.text = content
        binding.icon.setOnClickListener(ViewClickListener(this, 17))
        return binding.root
    }
}
