/*
 * Bottom sheet that lets the user choose whether to pay with the wallet balance. The hasWallet
 * field holds the choice and is toggled by two mutually exclusive icons. When settlementResult is
 * set before the view is created, it seeds that choice from hadUsableWallet, writes the balance
 * into countView and shows the current wallet amount on priceView. Taps on countView and on the
 * title are handed to WalletClickListener with codes 1 and 0.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialog
import app.base.BindingAdapters
import app.databinding.ProductDetailBinding
import app.ads.PriceFormatter
import com.melroto.mro.R
import com.melroto.mro.data.SettlementResultData

class WalletDialog : BaseBottomSheetDialog() {

    @JvmField
    var hasWallet = false
    var binding: ProductDetailBinding? = null
    @JvmField
    var listener: Listener? = null
    var text: String = ""
    var settlementResult: SettlementResultData? = null
    val redPacketRuleDialog: RedPacketRuleDialog by lazy {
        RedPacketRuleDialog()
    }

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
            .inflate(inflater, R.layout.layout_settlement_wallet, container, false)
        binding?.countView?.setOnClickListener {
            WalletClickListener(this, 1).onClick(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            priceView.setOnClickListener {
                dismiss()
            }
            leftIcon.setOnClickListener {
                hasWallet = false
                leftIcon.isSelected = true
                rightIcon.isSelected = false
            }
            // Each icon clears the other's selection, so only one of them is selected after any
            // tap.
            rightIcon.setOnClickListener {
                hasWallet = true
                leftIcon.isSelected = false
                rightIcon.isSelected = true
            }
            titleView.setOnClickListener {
                WalletClickListener(this@WalletDialog, 0).onClick(it)
            }
            settlementResult?.run {
                // The performClick below sets the same flag again and also updates both icons'
                // selected states, so the UI matches hadUsableWallet.
                hasWallet = hadUsableWallet
                countView.text = "确定（余额 ¥${PriceFormatter.format("$balance")}）"
                if (hadUsableWallet) {
                    rightIcon.performClick()
                } else {
                    leftIcon.performClick()
                }
                BindingAdapters.setPriceWithFlags(
                    priceView,
                    PriceFormatter.format("$curWalletCount")
                )
            }

        }
    }


    interface Listener {
        fun onConfirm()
    }

    companion object {
        const val defaultCode = 0
    }
}
