package app.pay.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseDialogFragment
import app.databinding.ProfileHeaderBinding
import app.click2.ClickDispatcher
import app.listener.ViewClickListener
import com.melroto.mro.R

/**
 * The gift tip shown on the pay result page: [text] names the gift the payment earned. The close
 * icon dismisses it; the card opens the prize list, tracked with [pageStamp], the result page's id.
 */
class PayTipFragment : BaseDialogFragment() {

    @JvmField
    var text: String = ""

    @JvmField
    var pageStamp: String = ""

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding>(inflater, R.layout.dialog_pay_gift, container, false)
        binding.nameText.text = text
        binding.avatarView.setOnClickListener(ClickDispatcher(this, 4))
        binding.headerLayout.setOnClickListener(ViewClickListener(this, 14))
        return binding.root
    }
}
