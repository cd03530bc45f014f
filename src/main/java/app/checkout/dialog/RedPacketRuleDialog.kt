/*
 * Shows a bottom sheet with a title and a body text, both read from public fields that the caller
 * must set before the view is created; tapping the image view closes it.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialog
import app.databinding.LayoutSettlementWalletUseTipsBinding as ListItemBinding
import com.melroto.mro.R

class RedPacketRuleDialog : BaseBottomSheetDialog() {

    @JvmField
    var title: String = "红包说明"
    @JvmField
    var content: String = ""
    var binding: ListItemBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Umro)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.layout_settlement_wallet_use_tips, container, false)
        binding?.image?.setOnClickListener {
            dismiss()
        }
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when inflation produced no binding, so the text assignments below only
        // ever run against an inflated layout.
        binding ?: return
        binding?.valueText?.text = content
        binding?.nameText?.text = title
    }
}
