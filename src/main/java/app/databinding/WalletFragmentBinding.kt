/*
 * Binds the wallet screen: mapBindings fills a 15-slot array, most slots go to the
 * WalletSummaryBinding superclass, and four text and image views are kept here. setViewModel,
 * setLabel and setCountInfo store their value, set a bit in dirtyFlags under the lock and request
 * a rebind. executeBindings takes and clears those bits, refreshes only the affected views, then
 * flushes the included top bar. The three nested click listener classes are created once, cached
 * in fields and re-pointed at the current WalletViewModel whenever the model bit or full-bind bit
 * is set. They serve the withdraw button, the header's second action and the rule icon.
 */
package app.databinding

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.app.wallet.WithdrawActivity
import com.melroto.mro.base.common.CommonTabLayout
import com.melroto.mro.base.common.CommonWebActivity
import com.melroto.mro.data.WalletBalanceInfo
import com.melroto.mro.data.WalletCountInfo
import app.debug.ApiHosts
import app.ads.PriceFormatter
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.MessageTip
import app.base.BindingAdapters
import app.wallet.TipDialog
import app.wallet.WalletViewModel

class WalletFragmentBinding private constructor(f: DataBindingComponent?, view: View, os: Array<Any?>) :
    WalletSummaryBinding(f, view, 1
        , os[5] as TextView
        , os[14] as ConstraintLayout
        , os[9] as ConstraintLayout
        , os[7] as LinearLayout
        , os[6] as TopBarBinding
        , os[13] as ConstraintLayout
        , os[10] as View
        , os[8] as Space
        , os[11] as CommonTabLayout
        , os[12] as ViewPager2
    ) {

    // dirty bits: 1 top bar, 2 count info, 4 model, 8 total, 16 invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Listener instances are created lazily in executeBindings and reused, so a model change only
     * swaps their model field.
     */
    @JvmField
    var withdrawClick: WithdrawClickListener? = null

    @JvmField
    var detailClick: RedPacketDetailClickListener? = null

    @JvmField
    var ruleClick: RedPacketRuleClickListener? = null

    @JvmField
    val tvTotal: TextView

    @JvmField
    val ivRule: ImageView

    @JvmField
    val tvCount: TextView

    @JvmField
    val tvIncome: TextView

    /**
     * mapBindings fills a 15-slot array in which slot 6 is the included top bar and slots 7 to 14
     * come from viewsWithIds.
     */
    constructor(f: DataBindingComponent?, view: View) : this(
        f, view, ViewDataBinding.mapBindings(f, view, 15, includedLayouts, viewsWithIds)
    )

    /**
     * Mapping tags are cleared from captured views and the top bar is registered as a contained
     * binding. The binding is stored on the root view before invalidateAll schedules the first
     * full pass.
     */
    init {
        withdrawButton.setTag(null)
        val headerLayout: ViewDataBinding? = this.headerLayout
        if (headerLayout != null) {
            setContainedBinding(headerLayout)
        }
        (os[0] as ConstraintLayout).setTag(null)
        tvTotal = os[1] as TextView
        tvTotal.setTag(null)
        ivRule = os[2] as ImageView
        ivRule.setTag(null)
        tvCount = os[3] as TextView
        tvCount.setTag(null)
        tvIncome = os[4] as TextView
        tvIncome.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Pending work exists while any own bit is set or the included top bar still has unbound
     * changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x10 already refreshes every view, so the other bits are overwritten rather than
            // or-ed.
            dirtyFlags = 0x10
        }
        headerLayout.invalidateAll()
        requestRebind()
    }

    override fun setViewModel(
        model: WalletViewModel?
    ) {
        this.viewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        // Ids 85, 55 and 78 used by the three setters match the cases accepted by setVariable.
        notifyPropertyChanged(85)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTopBar(o as TopBarBinding?, fieldId)
            }
        }
        return false
    }

    /**
     * Only top bar field 0 sets bit 1; other fields report no change.
     */
    private fun onChangeTopBar(headerLayout: TopBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    override fun setLabel(s: String?) {
        this.label = s
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    override fun setCountInfo(walletCountInfo: WalletCountInfo?) {
        this@WalletFragmentBinding.countInfo = walletCountInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(78)
        requestRebind()
    }

    /**
     * An unknown id returns false, so the caller knows this layout lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            85 -> setViewModel(variable as WalletViewModel?)
            55 -> setLabel(variable as String?)
            78 -> setCountInfo(variable as WalletCountInfo?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        // Reading and clearing the bits in one locked step means setters running during the pass
        // mark bits for the next one.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }

        // localize variables for thread safety
        var fansCheckCount: Int = 0
        val walletCountInfo: WalletCountInfo? = countInfo
        val model: WalletViewModel? = this.viewModel
        val fansCount: String? = label
        var withdrawClickListener: WithdrawClickListener? = null
        // Mask 0x12 is the count info bit 2 or the invalidate-all bit 16.
        val countChanged = dirty and 0x12L
        val cumulativeIncome: String?
        val fansCheckCountCount: String?
        if (countChanged != 0L) {
            // With no count info the count stays 0, so tvCount shows "0" and tvIncome is cleared;
            // a cumulativeCount of 7 becomes "7".
            if (walletCountInfo != null) {
                fansCheckCount = walletCountInfo.cumulativeCount
                cumulativeIncome = walletCountInfo.cumulativeIncome
            } else {
                cumulativeIncome = null
            }
            fansCheckCountCount = "" + fansCheckCount
        } else {
            fansCheckCountCount = null
            cumulativeIncome = null
        }

        // Mask 0x14 is the model bit 4 or the invalidate-all bit 16.
        val modelChanged = dirty and 0x14L
        val redPacketDetailClickListener: RedPacketDetailClickListener?
        val redPacketRuleClickListener: RedPacketRuleClickListener?
        if (modelChanged != 0L && model != null) {
            withdrawClickListener = (withdrawClick ?: WithdrawClickListener().also { withdrawClick = it }).also { it.model = model }
            redPacketDetailClickListener = (detailClick ?: RedPacketDetailClickListener().also { detailClick = it }).also { it.model = model }
            redPacketRuleClickListener = (ruleClick ?: RedPacketRuleClickListener().also { ruleClick = it }).also { it.model = model }
        } else {
            redPacketDetailClickListener = null
            redPacketRuleClickListener = null
        }
        // Mask 0x18 is the label bit 8 or bit 16; after setLabel alone, dirty is 8, so of the
        // views set here only tvTotal is refreshed.
        val totalChanged = dirty and 0x18L
        if (modelChanged != 0L) {
            withdrawButton.setOnClickListener(withdrawClickListener)
            headerLayout.setSecondClickHandler(redPacketDetailClickListener)
            ivRule.setOnClickListener(redPacketRuleClickListener)
        }
        // Header title and subtitle come from fixed resources, so only a full pass sets them.
        if ((dirty and 0x10L) != 0L) {
            val headerLayout = this.headerLayout
            headerLayout.setTitle(root.getResources().getString(R.string.title_wallet))
            this.headerLayout.setSubtitle(root.getResources().getString(R.string.wallet_subtitle))
        }
        if (totalChanged != 0L) {
            BindingAdapters.setSmallDecimalPrice(tvTotal, fansCount, 0.45f)
        }
        if (countChanged != 0L) {
            TextViewBindingAdapter.setText(tvCount, fansCheckCountCount)
            TextViewBindingAdapter.setText(tvIncome, cumulativeIncome)
        }
        // Flushes pending changes of the included top bar in the same pass.
        executeBindingsOn(headerLayout)
    }

    /**
     * Opens the red packet detail page in CommonWebActivity from ApiHosts.h5BaseUrl and a fixed
     * route; onClick requires model to be assigned and throws before navigating otherwise.
     */
    class RedPacketDetailClickListener : View.OnClickListener {
        @JvmField
        var model: WalletViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            model!!
            CommonWebActivity.start(
                view.getContext(),
                ApiHosts.h5BaseUrl + "#/redPackets/redPacketsDetail",
                null
            )
            // The click is reported to the analytics helper after the action has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Serves the rule icon using model.accountBalanceDesc; a missing model makes onClick throw.
     */
    class RedPacketRuleClickListener : View.OnClickListener {
        @JvmField
        var model: WalletViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // localize variables for thread safety
            val model: WalletViewModel = this.model!!
            val modelRule: String? = model.accountBalanceDesc
            // A null or empty rule is loaded in the background through showConfig. Otherwise
            // the rule is shown in a dialog.
            if (modelRule == null || modelRule.isEmpty()) {
                model.showConfig(view)
            } else {
                TipDialog.show(
                    view.getContext() as FragmentActivity,
                    model.accountBalanceDesc,
                    "红包使用说明"
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class WithdrawClickListener : View.OnClickListener {
        @JvmField
        var model: WalletViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val model: WalletViewModel = this.model!!
            // The balance is parsed from the current value of balanceLiveData. If minBalance is 10
            // and the balance parses to 5, the rule message is shown instead of opening the
            // withdrawal screen.
            val minWithdrawal = model.minBalance
            val info: WalletBalanceInfo? = model.balanceLiveData.value
            if (minWithdrawal > PriceFormatter.parseAmount(info?.balance)) {
                // The message needs a FragmentActivity; from any other context the click shows
                // nothing.
                val activity = view.getContext() as? FragmentActivity
                if (activity != null) {
                    val string = view.getContext().getResources().getString(R.string.wallet_withdraw_rule)
                    val message = String.format(string, model.minBalance)
                    MessageTip.show(activity, message)
                }
            } else {
                val context = view.getContext()
                // With no loaded balance, "0" is passed as the amount extra. The context must be
                // an Activity, and the result returns with request code 100.
                val balance = model.balanceLiveData.value?.balance ?: "0"
                (context as Activity)
                    .startActivityForResult(
                        Intent(context, WithdrawActivity::class.java).putExtra("amount", balance),
                        100
                    )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        private val includedLayouts = ViewDataBinding.IncludedLayouts(15)

        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // The root, index 0, includes layout_top_bar in slot 6 of the mapped array.
            includedLayouts.setIncludes(
                0,
                arrayOf("layout_top_bar"),
                intArrayOf(6),
                intArrayOf(R.layout.layout_top_bar)
            )

            // Views found by id fill slots 7 to 14; the lower slots come from tagged views
            // captured in init.
            viewsWithIds.put(R.id.phone_row, 7)
            viewsWithIds.put(R.id.space_3, 8)
            viewsWithIds.put(R.id.red_packet_fragment_binding_item, 9)
            viewsWithIds.put(R.id.divider_3, 10)
            viewsWithIds.put(R.id.tab_layout_4, 11)
            viewsWithIds.put(R.id.pager_2, 12)
            viewsWithIds.put(R.id.wallet_fragment_binding_item_2, 13)
            viewsWithIds.put(R.id.wallet_fragment_binding_item, 14)
        }
    }
}
