/*
 * Binds a layout whose only bound view is recyclerView. setItem stores the adapter, sets bit 0x1
 * and requests a rebind, and executeBindings takes and clears the bits and hands the current
 * adapter to BindingAdapters.setupAdapter. No observable local fields are reserved, so
 * onFieldChange never marks anything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.gold.GoldWithdrawAdapter;

/**
 * Only puts a GoldWithdrawAdapter into recyclerView. Bit 0x1 is mItem and 0x2 is the invalidate
 * bit.
 */
public class ClassifyListBinding extends ItemRecyclerBinding {

    public long mDirtyFlags;

    public ClassifyListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, with no includes and no id map: slot 0 is the root ConstraintLayout and slot
        // 1 is the recycler.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ClassifyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        // Overwritten with the invalidate bit alone by the invalidateAll call that ends the
        // constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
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
    public void setItem(GoldWithdrawAdapter Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 1 return false and leave mItem unchanged.
        if (1 == variableId) {
            setItem((GoldWithdrawAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem during this pass leaves its bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoldWithdrawAdapter itemValue = this.mItem;
        // 0x3 is mItem plus the invalidate bit, so the first pass calls setupAdapter even before
        // any mItem is set, and then passes null.
        long dirtyFlagCheck20 = dirtyFlags & 0x3;

        if (dirtyFlagCheck20 != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, itemValue);
        }
    }

}
