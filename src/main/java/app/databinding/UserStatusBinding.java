package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import base.BindingAdapters;
import com.youth.banner.R;
import app.refund.ReasonAdapter;
import app.refund.RefundDetailViewModel;

/**
 * Puts a ReasonAdapter into itemRecycler and chooses middleText's string from refundType. Bits:
 * 0x1 is firstItem, 0x2 is secondItem, 0x4 is the invalidate bit.
 */
public class UserStatusBinding extends DualItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(2131362466, 4);
        sViewsWithIds.put(2131361915, 5);
    }

    public UserStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private UserStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (View) bindings[3],
                (View) bindings[4],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        // All bits start dirty until invalidateAll narrows them to 0x4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemRecycler.setTag(null);
        this.middleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        this.firstItem = FirstItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setSecondItem(RefundDetailViewModel SecondItem) {
        this.secondItem = SecondItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReasonAdapter firstItemValue = this.firstItem;
        RefundDetailViewModel secondItemValue = this.secondItem;
        // 0x5 is firstItem plus 0x4. A new secondItem alone does not touch the recycler.
        long dirtyFlagCheck20 = dirtyFlags & 0x5;

        String middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value = null;
        int secondItemRefundType = 0;
        // 0x6 is secondItem plus 0x4. A new firstItem alone does not touch middleText.
        long dirtyFlagCheck22 = dirtyFlags & 0x6;
        boolean secondItemRefundTypeJavaLangObjectNullInt0 = false;

        if (dirtyFlagCheck22 != 0) {
            // A null view model is read as refundType 0, so it gets the same string as type 0.
            secondItemRefundType = secondItemValue != null ? secondItemValue.refundType : 0;


            // Only zero versus nonzero matters. Any other value, negatives included, gets the
            // second string.
            secondItemRefundTypeJavaLangObjectNullInt0 = secondItemRefundType == 0;
            if ((dirtyFlagCheck22 != 0)) {
                if (secondItemRefundTypeJavaLangObjectNullInt0) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (secondItemRefundTypeJavaLangObjectNullInt0) {
                middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value = this.middleText.getResources().getString(2131820717);
            } else {
                middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value = this.middleText.getResources().getString(2131820716);
            }
        }

        if (dirtyFlagCheck20 != 0) {
            BindingAdapters.setAdapterIfNotNull(this.itemRecycler, firstItemValue);
        }

        if (dirtyFlagCheck22 != 0) {
            // The string is written only under the 0x6 mask, matching the branch that computed it.
            // Outside that branch it stays null and is never written.
            TextBindingAdapter.setText(this.middleText, middleTextGetResourcesGetStringMiddleTextRJavaIdStringR220144Value);
        }
    }

}
