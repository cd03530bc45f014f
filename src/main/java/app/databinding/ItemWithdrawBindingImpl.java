/*
 * Binds one withdrawal record to a list-item layout: a bank name with card number, a creation
 * time, a formatted amount, and a state description whose text color depends on the state code.
 * setWithdrawItem, also reached through setVariable id 44, stores the record, sets bit 0x1 in
 * dirtyFlags and requests a rebind. invalidateAll does the same with bit 0x2. executeBindings
 * later takes and clears the flags under the object lock, reads the record's getters once, and
 * pushes all four texts plus the color whenever either bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.WithdrawItemInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;

public class ItemWithdrawBindingImpl extends ItemWithdrawBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds. The two id-bearing rows
     * land at indexes 5 and 6, indexes 1 to 4 are the bound text views, and index 0 is the top
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.empty_layout, 5);
        viewIdMap.put(R.id.phone_row, 6);
    }
    public final TextView textBankName;
    public final TextView textCreateTime;
    public final TextView textAmount;
    public final TextView textStateDesc;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, matching indexes 0 to 6 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] coord) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle; coord[6] and coord[5] are the two rows listed in viewIdMap.
        super(bindingComponent, root, 0, (LinearLayout) coord[6], (LinearLayout) coord[5]);
        ((ConstraintLayout) coord[0]).setTag(null);
        this.textBankName = (TextView) coord[1];
        this.textBankName.setTag(null);
        this.textCreateTime = (TextView) coord[2];
        this.textCreateTime.setTag(null);
        this.textAmount = (TextView) coord[3];
        this.textAmount.setTag(null);
        this.textStateDesc = (TextView) coord[4];
        this.textStateDesc.setTag(null);
        // Registers this object on the root under R.id.dataBinding so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first full pass, so the texts and color are set even if no item is ever
        // supplied; with a null item every text is null and the color is state_text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already forces every view update in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWithdrawItem(WithdrawItemInfo WithdrawItem) {
        this.mWithdrawItem = WithdrawItem;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings reading and clearing
            // the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type under id 44 fails the cast with
        // ClassCastException.
        if (44 == variableId) {
            setWithdrawItem((WithdrawItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, so a setter that runs while views are being updated sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amount = null;
        java.lang.String withdrawItemCreateTime = null;
        java.lang.String withdrawItemBankCardNo = null;
        java.lang.String withdrawItemStateDesc = null;
        java.lang.String stringFormatTextAmount = null;
        java.lang.String withdrawItemWithdrawalState = null;
        java.lang.String withdrawItemBankName = null;
        WithdrawItemInfo mWithdrawItem = this.mWithdrawItem;

        // 0x3 covers both the item bit and the full-invalidate bit, so either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mWithdrawItem != null) {
                    // read mWithdrawItem.WithdrawalStateDesc
                    withdrawItemStateDesc = mWithdrawItem.getWithdrawalStateDesc();
                    // read mWithdrawItem.BankName
                    withdrawItemBankName = mWithdrawItem.getBankName();
                    // read mWithdrawItem.BankCardNo
                    withdrawItemBankCardNo = mWithdrawItem.getBankCardNo();
                    // read mWithdrawItem.Amount
                    amount = mWithdrawItem.getAmount();
                    // read mWithdrawItem.CreateTime
                    withdrawItemCreateTime = mWithdrawItem.getCreateTime();
                    // read mWithdrawItem.WithdrawalState
                    withdrawItemWithdrawalState = mWithdrawItem.getWithdrawalState();
                }

                // This runs even when mWithdrawItem is null, so formatPrice then receives a null
                // amount.
                stringFormatTextAmount = PriceFormatter.INSTANCE.formatPrice(amount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Bank name and card number go in as separate arguments, and
            // BindingAdapters.setTextWithSuffix does the combining.
            BindingAdapters.setTextWithSuffix(this.textBankName, withdrawItemBankName, withdrawItemBankCardNo);
            TextViewBindingAdapter.setText(this.textCreateTime, withdrawItemCreateTime);
            TextViewBindingAdapter.setText(this.textAmount, stringFormatTextAmount);
            TextViewBindingAdapter.setText(this.textStateDesc, withdrawItemStateDesc);
            // text color follows the withdrawal state
            TextView stateView = this.textStateDesc;
            Resources resources = stateView.getContext().getResources();
            // Default color, kept for a null state, "processing", "waiting" and any unknown code;
            // for example "success" switches to button_enabled_text and "fail" to
            // button_disabled_text.
            int colorId = R.color.state_text;
            // Guard needed because a switch on a null String throws NullPointerException.
            if (withdrawItemWithdrawalState != null) {
                switch (withdrawItemWithdrawalState) {
                    case "success":
                        colorId = R.color.button_enabled_text;
                        break;
                    case "fail":
                        colorId = R.color.button_disabled_text;
                        break;
                    case "processing":
                        break;
                    case "waiting":
                        break;
                    default:
                        break;
                }
            }
            // The color is resolved from the view's own context on every pass, so it is reapplied
            // even when the state has not changed.
            stateView.setTextColor(resources.getColor(colorId));
        }
    }
}
