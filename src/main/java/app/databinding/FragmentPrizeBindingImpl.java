/*
 * Binds the PrizeAdapter in item to the layout's RecyclerView through
 * BindingAdapters.setupAdapter. setItem sets flag 0x1 and invalidateAll writes 0x2.
 * executeBindings snapshots and zeroes the flags under the object's lock and rebinds when either
 * bit is set, so the same adapter is reapplied after a full invalidation. The constructor ends
 * with invalidateAll, so the first pass binds even before setItem is called.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import gift.PrizeAdapter;

public class FragmentPrizeBindingImpl extends FragmentPrizeBinding {

    public long mDirtyFlags;

    public FragmentPrizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                null));
    }

    private FragmentPrizeBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1]);
        // Immediately overwritten with 0x2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(PrizeAdapter Data) {
        this.item = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted and any other id returns false; a value that is not a PrizeAdapter
        // throws ClassCastException.
        if (1 == variableId) {
            setItem((PrizeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrizeAdapter Data = this.item;
        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 = 0x2, so the adapter is
        // set, possibly to null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, Data);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
