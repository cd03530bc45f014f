/*
 * Binds a refund detail row. setFirstItem and setSecondItem store their values, each set its own
 * dirty bit under the lock and request a rebind, and executeBindings takes and clears the bits.
 * The adapter bit drives recyclerView and the view-model bit drives the footer text, so each
 * setter updates only its own view, while invalidation refreshes both. No observable local fields
 * are reserved, so onFieldChange never dirties anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.R;
import app.refund.ReasonAdapter;
import app.refund.RefundDetailViewModel;

/**
 * Puts a ReasonAdapter into recyclerView and chooses footerView's string from refundType. Bits:
 * 0x1 is mFirstItem, 0x2 is mSecondItem, 0x4 is the invalidate bit.
 */
public class UserStatusBinding extends DualItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.second_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    public UserStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private UserStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2, footerView and recyclerView, are the only ones not keyed in
        // sViewsWithIds, and their tags are cleared below together with the root's.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (View) bindings[3],
                (View) bindings[4],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstItem(ReasonAdapter FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setSecondItem(RefundDetailViewModel SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 expects a ReasonAdapter and id 85 a RefundDetailViewModel. A mismatched type fails
        // the cast, and any other id returns false.
        if (1 == variableId) {
            setFirstItem((ReasonAdapter) variable);
        } else if (85 == variableId) {
            setSecondItem((RefundDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps any setter call made during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReasonAdapter firstItemValue = this.mFirstItem;
        RefundDetailViewModel secondItemValue = this.mSecondItem;
        // 0x5 is mFirstItem plus 0x4. A new mSecondItem alone does not touch the recycler.
        long dirtyFlagCheck20 = dirtyFlags & 0x5;

        String middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value = null;
        int secondItemRefundType = 0;
        // 0x6 is mSecondItem plus 0x4. A new mFirstItem alone does not touch footerView.
        long dirtyFlagCheck22 = dirtyFlags & 0x6;
        boolean secondItemRefundTypeJavaLangObjectNullInt0 = false;

        if (dirtyFlagCheck22 != 0) {
            // A null view model reads as refundType 0, so the footer still gets a string on the
            // first pass before setSecondItem has run.
            secondItemRefundType = secondItemValue != null ? secondItemValue.refundType : 0;


            secondItemRefundTypeJavaLangObjectNullInt0 = secondItemRefundType == 0;
            if ((dirtyFlagCheck22 != 0)) {
                if (secondItemRefundTypeJavaLangObjectNullInt0) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // Example: refundType 0 picks refund_only_money, and any other value, such as 2, picks
            // refund_return_goods.
            if (secondItemRefundTypeJavaLangObjectNullInt0) {
                middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value = this.footerView.getResources().getString(R.string.refund_only_money);
            } else {
                middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value = this.footerView.getResources().getString(R.string.refund_return_goods);
            }
        }

        if (dirtyFlagCheck20 != 0) {
            // On the first pass firstItemValue is null if setFirstItem has not run yet.
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, firstItemValue);
        }

        if (dirtyFlagCheck22 != 0) {
            // This runs under the same 0x6 mask as the lookup above, so the text set here is
            // always the string just resolved, never the initial null.
            TextViewBindingAdapter.setText(this.footerView, middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value);
        }
    }

}
