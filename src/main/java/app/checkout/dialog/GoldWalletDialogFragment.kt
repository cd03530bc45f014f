/*
 * Bottom sheet for spending gold against the order. It reads a SettlementResultData, set on result
 * before the view is created, and shows the account balance, the gold usable on this order and the
 * deduction price. Clicks on its layouts go to GoldClickListener, ViewClickHandler,
 * MultiClickListener and ClickRouter with action codes. The first choice is made by clicking
 * contentLayout or topLayout in code, so those handlers must be attached before that happens.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetDialog
import app.base.BindingAdapters
import app.databinding.LayoutSettlementGoldBinding as ProductDetailBinding
import app.category2.MultiClickListener
import app.detail.ViewClickHandler
import app.ui.action.ClickRouter
import app.ads.PriceFormatter
import com.melroto.mro.R
import com.melroto.mro.base.widget.PriceTextView
import com.melroto.mro.data.SettlementResultData
import app.gold.GoldViewModel as GoldWalletViewModel

class GoldWalletDialogFragment : BaseBottomSheetDialog() {
    val viewModel: GoldWalletViewModel by lazy { GoldWalletViewModel() }
    var walletBinding: ProductDetailBinding? = null
    var hasUsableGold = false
    var inputText = ""
    /** The gold-use tips sheet; GoldClickListener fills its title and content after show. */
    val tipsDialog: RedPacketRuleDialog by lazy { RedPacketRuleDialog() }
    @JvmField
    var listener: OnGoldConfirmListener? = null
    @JvmField
    var result: SettlementResultData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.customDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ProductDetailBinding.inflate(inflater, container, false)
        walletBinding = binding
        walletBinding?.arrowView?.setOnClickListener(ClickRouter(this, 4))
        return walletBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = walletBinding
        if (bind != null) {
            bind.priceLayout.setOnClickListener(GoldClickListener(this, 0))
            bind.topLayout.setOnClickListener(ViewClickHandler(bind, this, 10))
            bind.contentLayout.setOnClickListener(MultiClickListener(bind, this, 13))
            bind.subtitleView.setOnClickListener(GoldClickListener(this, 1))
            val result = this.result
            if (result != null) {
                // Set before the performClick calls, so any handler that reads hasUsableGold sees
                // this result's value.
                hasUsableGold = result.hasUsableGold
                bind.unitView.setText("" + result.accountAvailableGold.toString() + "个")
                // Usable gold preselects contentLayout; otherwise topLayout is chosen.
                // performClick only fires a listener that is already set, so moving these calls
                // above the setOnClickListener lines would do nothing.
                if (result.hasUsableGold) {
                    bind.contentLayout.performClick()
                } else {
                    bind.topLayout.performClick()
                }
                bind.tagView.setText("" + result.currentAvailableGold.toString() + "个")
                val priceView: PriceTextView = bind.tvWalletDel
                // goldDeduction is turned into text before formatting, e.g. 2.5f becomes "2.5" and
                // is then passed to PriceFormatter.
                BindingAdapters.setPriceWithFlags(priceView, PriceFormatter.format(StringBuilder().append(result.goldDeduction).toString()))
                // Checked after the click above, so when hasUsableGold is true but goldDeduction
                // is exactly 0.0f, contentLayout is clicked and then hidden.
                if (result.goldDeduction == 0.0f) {
                    bind.contentLayout.visibility = View.GONE
                } else {
                    bind.contentLayout.visibility = View.VISIBLE
                }
                bind.titleView.setText("，本单可用" + result.currentAvailableGold + '个')
            }
        }
    }

    interface OnGoldConfirmListener {
        fun onConfirm()
    }

    companion object {
        const val defaultValue = 0
    }
}
