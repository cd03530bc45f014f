/*
 * Binds a GoldWithdrawInfo to the withdraw detail screen, which has an included top bar, eight
 * text views held here and the views handed to the superclass. setInfo() or setVariable(31) stores
 * the info and sets bit 0x2; invalidateAll() sets 0x4 and also invalidates the top bar. When 0x2
 * or 0x4 is set, executeBindings() works out whether settlement succeeded and whether a remark
 * exists, records those choices as extra local bits, formats one of two amounts and writes all the
 * texts. Only when 0x4 is set does it also apply the title, the underlined rule link and both
 * click listeners; the copy button's listener copies the order number through PriceFormatter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import callback.ClickDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.data.GoldWithdrawInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;

/**
 * Binds a GoldWithdrawInfo to the withdraw detail views. Dirty bits: 0x1 top bar field change, 0x2
 * info set, 0x4 full rebind from invalidateAll(). 0x8/0x10 pick the remark branch and 0x20/0x40 pick the
 * amount branch.
 */
public class WithdrawDetailBinding extends WithdrawBinding implements ClickDispatcher.ClickCallback {

    /**
     * The include belongs to the root at slot 0 and fills slot 11 of the 23 slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(
            0,
            new String[] { "layout_top_bar" },
            new int[] { 11 },
            new int[] { R.layout.layout_top_bar }
        );
        // Each view id here maps to a slot from 12 to 22. Those views are only exposed through the
        // superclass and get no values in executeBindings().
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider_2, 12);
        VIEW_IDS.put(R.id.container_3, 13);
        VIEW_IDS.put(R.id.api_text, 14);
        VIEW_IDS.put(R.id.weight_layout, 15);
        VIEW_IDS.put(R.id.status_text_5, 16);
        VIEW_IDS.put(R.id.tab_layout_2, 17);
        VIEW_IDS.put(R.id.member_image_text, 18);
        VIEW_IDS.put(R.id.image_layout, 19);
        VIEW_IDS.put(R.id.weight_text, 20);
        VIEW_IDS.put(R.id.amount_layout, 21);
        VIEW_IDS.put(R.id.total_text_2, 22);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 4 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * A ClickDispatcher with source id 1, set on the copy button; this class implements its
     * callback through _internalCallbackOnClick().
     */
    public final View.OnClickListener topBarListener;
    /**
     * Created on the first full rebind and reused afterwards.
     */
    public ClickHandler clickHandler;
    /**
     * Views held here are the ones this binding writes directly: slots 1 to 10 except 5 and 6,
     * which go to the superclass.
     */
    public final TextView countText;
    public final TextView titleText;
    public final TextView stateDescText;
    public final TextView instructionsText;
    public final TextView createTimeText;
    public final TextView settlementNoText;
    public final TextView actualTimeText;
    public final TextView remarkText;

    public WithdrawDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                23,
                WithdrawDetailBinding.INCLUDES,
                WithdrawDetailBinding.VIEW_IDS
            )
        );
    }

    /**
     * One observed local field, the top bar, handled as local field 0 in onFieldChange().
     */
    private WithdrawDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            1,
            (ConstraintLayout) objects[13],
            (ConstraintLayout) objects[17],
            (ConstraintLayout) objects[19],
            (ConstraintLayout) objects[21],
            (LinearLayout) objects[12],
            (ConstraintLayout) objects[15],
            (TopBarBinding) objects[11],
            (TextView) objects[6],
            (TextView) objects[14],
            (TextView) objects[18],
            (TextView) objects[5],
            (TextView) objects[20],
            (TextView) objects[22],
            (TextView) objects[16]
        );
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        this.countText = (TextView) objects[1];
        this.countText.setTag(null);
        this.titleText = (TextView) objects[10];
        this.titleText.setTag(null);
        this.stateDescText = (TextView) objects[2];
        this.stateDescText.setTag(null);
        this.instructionsText = (TextView) objects[3];
        this.instructionsText.setTag(null);
        this.createTimeText = (TextView) objects[4];
        this.createTimeText.setTag(null);
        this.settlementNoText = (TextView) objects[7];
        this.settlementNoText.setTag(null);
        this.actualTimeText = (TextView) objects[8];
        this.actualTimeText.setTag(null);
        this.remarkText = (TextView) objects[9];
        this.remarkText.setTag(null);
        this.copyButton.setTag(null);
        this.orderNoText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once per binding, after all views are assigned.
        this.topBarListener = new ClickDispatcher(this, 1);
        // Runs last so the first pass finds every view and the listener in place.
        this.invalidateAll();
    }

    @Override
    public void setInfo(GoldWithdrawInfo info) {
        super.info = info;
        synchronized (this) {
            // Held under the same lock executeBindings() uses to read and clear flags. A bit set during a pass
            // survives for the next pass instead of being wiped.
            this.dirtyFlags |= 0x2L;
        }
        // 31 is the same id setVariable() routes to this setter.
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Info is read at click time, so the current order number is copied; with no info set
        // nothing is copied.
        GoldWithdrawInfo info = super.info;
        PriceFormatter formatter = PriceFormatter.instance;
        if (info != null) {
            formatter.copyText(info.getBizOrderNo(), 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setInfo((GoldWithdrawInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoldWithdrawInfo info = super.info;
        // Mask 0x6 is set for either a new info or a full rebind; derived values are computed only
        // then.
        long infoDirty = dirtyFlags & 0x6L;
        String settlementInstructions;
        String createTime;
        boolean settled;
        int remarkVisibility;
        String remark;
        String settlementNo;
        String bizOrderNo;
        String settlementStateDesc;
        String actualSettlementTime;
        if (infoDirty != 0L) {
            String settlementState;
            // A null info leaves every text null, and settled ends up false because
            // "success".equals(null) is false.
            if (info != null) {
                settlementInstructions = info.getSettlementInstructions();
                settlementState = info.getSettlementState();
                createTime = info.getCreateTime();
                remark = info.getRemark();
                settlementNo = info.getSettlementNo();
                bizOrderNo = info.getBizOrderNo();
                settlementStateDesc = info.getSettlementStateDesc();
                actualSettlementTime = info.getActualSettlementTime();
            } else {
                settlementInstructions = null;
                settlementState = null;
                createTime = null;
                remark = null;
                settlementNo = null;
                bizOrderNo = null;
                settlementStateDesc = null;
                actualSettlementTime = null;
            }
            // Only the exact string "success" counts as settled; any other state, null included,
            // leads to the amount still to settle.
            settled = "success".equals(settlementState);
            // 0x40 selects the cashback amount, 0x20 the amount still to settle
            if (infoDirty != 0L) {
                if (settled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A null or empty remark gives View.GONE; otherwise View.VISIBLE.
            boolean hasRemark = ((remark != null) ? remark.length() : 0) > 0;
            // For example a remark of "ok" sets 0x10 and gives VISIBLE, while null or "" sets 0x8
            // and gives GONE; these bits exist only in the local copy, not in the field.
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= hasRemark ? 0x10L : 0x8L;
            }
            remarkVisibility = hasRemark ? View.VISIBLE : View.GONE;
        } else {
            // With neither 0x2 nor 0x4 set these defaults go unused, since every write below is
            // guarded by the 0x6 or 0x4 mask.
            settlementInstructions = null;
            remarkVisibility = 0;
            settled = false;
            createTime = null;
            remark = null;
            settlementNo = null;
            bizOrderNo = null;
            settlementStateDesc = null;
            actualSettlementTime = null;
        }
        String amount;
        // Reached when the state is not "success": the amount still to settle is formatted.
        if ((dirtyFlags & 0x20L) != 0L) {
            String shouldSettlementAmount = (info != null) ? info.getShouldSettlementAmount() : null;
            amount = PriceFormatter.instance.format(shouldSettlementAmount);
        } else {
            amount = null;
        }
        String cashbackAmount;
        // Reached only when settled: the actual cashback amount is formatted.
        if ((dirtyFlags & 0x40L) != 0L) {
            String actualCashbackAmount = (info != null) ? info.getActualCashbackAmount() : null;
            cashbackAmount = PriceFormatter.instance.format(actualCashbackAmount);
        } else {
            cashbackAmount = null;
        }
        // Picks the final amount: the cashback when settled, otherwise the formatted amount to
        // settle; with no info bits set it stays null and none of the info views are written.
        long bindInfo = dirtyFlags & 0x6L;
        if (bindInfo != 0L) {
            if (settled) {
                amount = cashbackAmount;
            }
        } else {
            amount = null;
        }
        // 0x4 is only set by invalidateAll(), so the title text, the underlined link and both listeners are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_withdraw_detail, this.toolbar);
            BindingAdapters.setUnderlinedText(this.titleText, this.titleText.getResources().getString(R.string.withdraw_rule));
            // Reuses the stored handler so later full rebinds do not allocate a new listener.
            ClickHandler handler = this.clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                this.clickHandler = handler;
            }
            this.titleText.setOnClickListener(handler);
            this.copyButton.setOnClickListener(this.topBarListener);
        }
        if (bindInfo != 0L) {
            // Writes the chosen amount through setSplitPrice() with a fixed suffix string.
            BindingAdapters.setSplitPrice(this.countText, amount, "\u4e2a");
            TextViewBindingAdapter.setText(this.stateDescText, settlementStateDesc);
            TextViewBindingAdapter.setText(this.instructionsText, settlementInstructions);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.settlementNoText, settlementNo);
            TextViewBindingAdapter.setText(this.actualTimeText, actualSettlementTime);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            // Visibility follows the remark check, so an empty remark hides the view after its
            // text is set.
            this.remarkText.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.orderNoText, bizOrderNo);
        }
        // Runs the top bar's bindings on every pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the top bar counts as well as this binding's own flags.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 replaces pending 0x1 or 0x2 bits, and 0x4 alone falls inside the 0x6 mask, so
            // every info view is still rewritten.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included top bar
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding toolbarBinding = (ActionBarBinding) object;
        // Only a whole-object change (field id 0) from the top bar sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Listener for the underlined rule link; being static, it holds no reference to the binding.
     */
    public static class ClickHandler implements View.OnClickListener
    {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Passes the clicked view to openUserService(), then to the auto-track helper's
            // trackViewOnClick().
            BindingAdapters.openUserService(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
