/*
 * Binds a StoreListAdapter to the layout's RecyclerView through BindingAdapters.setupAdapter. No
 * id table is used, so only slot 0 (the root FrameLayout) and slot 1 (the RecyclerView) exist.
 * setAdapter sets bit 0x1 and invalidateAll sets 0x2, and executeBindings calls setupAdapter when
 * either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.list.StoreListAdapter;

public class ListItemBinding extends FragmentStoreListItemBinding {
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, with neither includes nor an id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // receives the views mapped from the layout
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAdapter(StoreListAdapter item) {
        // Stores the adapter, marks bit 0x1 and notifies id 1 before scheduling a rebind.
        this.adapter = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; a value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAdapter((StoreListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoreListAdapter javaDataItem = this.adapter;
        // Mask 0x3 covers both the setter's 0x1 and invalidateAll's 0x2, so the adapter is
        // reapplied on a full invalidation too, passing whatever the field holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setupAdapter(this.recyclerView, javaDataItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
