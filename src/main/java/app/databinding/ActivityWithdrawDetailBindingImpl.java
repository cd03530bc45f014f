/*
 * Shows one withdrawal record. setWithdrawItem stores a WithdrawItemInfo, marks bit 0x2 and
 * requests a rebind. executeBindings copies each field into its TextView and derives the
 * visibility and colour of the accept, finish and remark parts from whether their strings are
 * empty. On a full refresh (bit 0x4) it also sets the top bar title, the underlined rule text and
 * that text's click listener. The included top bar is a child binding observed as local field 0,
 * and its pending work runs at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingAdapters;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.data.WithdrawItemInfo;
import com.melroto.mro.R;

public class ActivityWithdrawDetailBindingImpl extends WithdrawItemBinding {

    /**
     * 28 slots. Slot 0, the root, includes layout_top_bar, and that binding goes into slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps ids to slots 16 to 27. The lower slots are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first full refresh and reused afterwards.
     */
    public NavClickListener mAndroidViewViewOnClickListener;
    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views that have bindings but no field in the base class. Each name's number is its slot, so
     * mboundView12 is bindings[12].
     */
    public final TextView mboundView1;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView2;
    public final TextView mboundView6;
    public final TextView mboundView9;

    static {
        sIncludes.setIncludes(0,
                new String[] {"layout_top_bar"},
                new int[] {15},
                new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_row, 16);
        sViewsWithIds.put(R.id.content_layout_3, 17);
        sViewsWithIds.put(R.id.text_fifth, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.text_third, 20);
        sViewsWithIds.put(R.id.second_view, 21);
        sViewsWithIds.put(R.id.text_second, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.text_first, 24);
        sViewsWithIds.put(R.id.icon_third, 25);
        sViewsWithIds.put(R.id.text_fourth, 26);
        sViewsWithIds.put(R.id.row_fourth_2, 27);
    }

    public ActivityWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot views in the order the base constructor declares them. Each cast must match
        // the view actually in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[25],
                (LinearLayout) bindings[16], (ConstraintLayout) bindings[17], (TopBarBinding) bindings[15],
                (View) bindings[19], (View) bindings[21], (View) bindings[23], (View) bindings[27],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[24],
                (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[26],
                (TextView) bindings[18], (TextView) bindings[4]);
        this.acceptIcon.setTag(null);
        this.finishIcon.setTag(null);
        // Registers actionBar as a child so its changes and pending state propagate here.
        setContainedBinding(this.actionBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.acceptStatusText.setTag(null);
        this.bankText.setTag(null);
        this.finishStatusText.setTag(null);
        this.mobileText.setTag(null);
        this.withdrawalNoText.setTag(null);
        // Stores this binding on the root under the dataBinding id, so lookups from the root
        // return it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x4 so the first pass fills the fixed title, the rule text and the listener
        // before any item arrives.
        invalidateAll();
    }

    @Override
    public void setWithdrawItem(WithdrawItemInfo withdrawItem) {
        this.mWithdrawItem = withdrawItem;
        synchronized (this) {
            // Bit 0x2 marks the item as dirty. The lock keeps the OR from interleaving with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        // Variable id 31, the same id that setVariable routes here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 31 is accepted. A value of another type fails the cast.
        if (31 == variableId) {
            setWithdrawItem((WithdrawItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WithdrawItemInfo withdrawItem = mWithdrawItem;
        // Only amount and remark start as null, because the null-item branch below does not reset
        // them. Every other string is assigned on each path.
        String withdrawItemAmount = null;
        String withdrawItemRemark = null;
        String withdrawItemAcceptTime;
        String withdrawItemFinishTime;
        String withdrawItemWithdrawalNo;
        String withdrawItemBankCardNo;
        String withdrawItemWithdrawalStateDesc;
        String withdrawItemMobile;
        String withdrawItemBankName;
        String withdrawItemCreateTime;
        int remarkVisibility;
        int acceptTextColor;
        int acceptIconVisibility;
        int finishTextColor;
        int finishIconVisibility;

        // The mask 0x6 means the item changed (0x2) or a full refresh is due (0x4). With a null
        // item every string is null and every length is 0.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (withdrawItem != null) {
                withdrawItemAmount = withdrawItem.getAmount();
                withdrawItemRemark = withdrawItem.getRemark();
                withdrawItemBankName = withdrawItem.getBankName();
                withdrawItemWithdrawalNo = withdrawItem.getWithdrawalNo();
                withdrawItemAcceptTime = withdrawItem.getAcceptTime();
                withdrawItemMobile = withdrawItem.getMobile();
                withdrawItemFinishTime = withdrawItem.getFinishTime();
                withdrawItemWithdrawalStateDesc = withdrawItem.getWithdrawalStateDesc();
                withdrawItemCreateTime = withdrawItem.getCreateTime();
                withdrawItemBankCardNo = withdrawItem.getBankCardNo();
            } else {
                withdrawItemBankCardNo = null;
                withdrawItemBankName = null;
                withdrawItemWithdrawalNo = null;
                withdrawItemAcceptTime = null;
                withdrawItemMobile = null;
                withdrawItemFinishTime = null;
                withdrawItemWithdrawalStateDesc = null;
                withdrawItemCreateTime = null;
            }

            // Null counts as empty. A null remark gets length 0 and is hidden exactly like an
            // empty string.
            int remarkLength = withdrawItemRemark != null ? withdrawItemRemark.length() : 0;
            int acceptTimeLength = withdrawItemAcceptTime != null ? withdrawItemAcceptTime.length() : 0;
            int finishTimeLength = withdrawItemFinishTime != null ? withdrawItemFinishTime.length() : 0;

            boolean hasRemark = remarkLength > 0;
            boolean hasAcceptTime = acceptTimeLength > 0;
            boolean hasFinishTime = finishTimeLength > 0;
            // These checks repeat the outer mask, so they always apply here. The bits record which
            // side was taken: 0x10 remark present and 0x8 absent, 0x40 and 0x100 accept time
            // present or 0x20 and 0x80 absent, 0x400 and 0x1000 finish time present or 0x200 and
            // 0x800 absent.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasRemark) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasAcceptTime) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasFinishTime) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // GONE removes the remark view from the layout. The accept and finish icons use
            // INVISIBLE instead, so they keep their space.
            remarkVisibility = hasRemark ? View.VISIBLE : View.GONE;
            // For example, an accept time of "" gives the status_text colour and a hidden icon,
            // while any non-empty string gives text_highlight and a visible icon. The finish time
            // follows the same rule.
            acceptTextColor = hasAcceptTime
                    ? ViewDataBinding.getColorFromResource(this.acceptStatusText, R.color.text_highlight)
                    : ViewDataBinding.getColorFromResource(this.acceptStatusText, R.color.status_text);
            acceptIconVisibility = hasAcceptTime ? View.VISIBLE : View.INVISIBLE;
            finishTextColor = hasFinishTime
                    ? ViewDataBinding.getColorFromResource(this.finishStatusText, R.color.text_highlight)
                    : ViewDataBinding.getColorFromResource(this.finishStatusText, R.color.status_text);
            finishIconVisibility = hasFinishTime ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Zero and null placeholders are used only when mask 0x6 is clear, and in that case
            // the block below that reads them is skipped too.
            acceptTextColor = 0;
            acceptIconVisibility = 0;
            remarkVisibility = 0;
            finishTextColor = 0;
            withdrawItemWithdrawalStateDesc = null;
            withdrawItemCreateTime = null;
            withdrawItemBankName = null;
            withdrawItemBankCardNo = null;
            withdrawItemAcceptTime = null;
            withdrawItemFinishTime = null;
            withdrawItemMobile = null;
            withdrawItemWithdrawalNo = null;
            finishIconVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.acceptIcon.setVisibility(acceptIconVisibility);
            this.finishIcon.setVisibility(finishIconVisibility);
            // The amount goes through setSmallDecimalPrice with 0.45F rather than being set as
            // plain text.
            BindingAdapters.setSmallDecimalPrice(this.mboundView1, withdrawItemAmount, 0.45F);
            TextViewBindingAdapter.setText(this.mboundView12, withdrawItemFinishTime);
            TextViewBindingAdapter.setText(this.mboundView13, withdrawItemRemark);
            this.mboundView13.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, withdrawItemWithdrawalStateDesc);
            TextViewBindingAdapter.setText(this.mboundView6, withdrawItemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView9, withdrawItemAcceptTime);
            this.acceptStatusText.setTextColor(acceptTextColor);
            // Bank name and card number are combined into one TextView by setTextWithSuffix.
            BindingAdapters.setTextWithSuffix(this.bankText, withdrawItemBankName, withdrawItemBankCardNo);
            this.finishStatusText.setTextColor(finishTextColor);
            TextViewBindingAdapter.setText(this.mobileText, withdrawItemMobile);
            TextViewBindingAdapter.setText(this.withdrawalNoText, withdrawItemWithdrawalNo);
        }
        // Only on a full refresh, because none of these values depend on the item.
        if ((dirtyFlags & 0x4L) != 0L) {
            // The title comes from a string resource and is written into the top bar binding.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_bank_card, this.actionBar);
            BindingAdapters.setUnderlinedText(this.mboundView14,
                    this.mboundView14.getResources().getString(R.string.withdraw_rule));
            // Reuses the cached listener, so repeated full refreshes do not allocate a new one.
            NavClickListener listener = mAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new NavClickListener();
                mAndroidViewViewOnClickListener = listener;
            }
            this.mboundView14.setOnClickListener(listener);
        }
        // Runs the top bar's pending bindings in this pass, so the title set above is applied now.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Still pending when the top bar has its own unflushed changes, even if this binding's
        // flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any item bit, since the 0x6 mask already includes 0x4.
            mDirtyFlags = 4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the top bar, is observed. Only field id 0 then sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        TopBarBinding changedTopBar = (TopBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Static, so it holds no reference to the binding. Each click opens the user service (openUserService) and is
     * then reported to the analytics tracker.
     */
    public static class NavClickListener implements View.OnClickListener {
        /**
         * Opens the user service first. The tracker then records the click on the same view.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            BindingAdapters.openUserService(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
