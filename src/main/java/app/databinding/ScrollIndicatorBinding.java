/*
 * Concrete data binding for a layout holding a RecyclerView and a ScrollIndicatorView, whose one
 * variable, item, is a ComponentAdapter placed on the recycler. setItem and invalidateAll mark
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock and hands the adapter to BindingAdapters. The constructor finds the views through
 * mapBindings and ends with invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.ScrollIndicatorView;

import app.base.BindingAdapters;
import app.home.main.ComponentAdapter;

public class ScrollIndicatorBinding extends IndicatorListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Puts the indicator view in slot 2 of the three-slot array that mapBindings returns; slot
        // 0 is cast to the root ConstraintLayout and slot 1 to the RecyclerView.
        VIEW_IDS.put(R.id.indicator, 2);
    }

    public long dirtyFlags = -1;

    public ScrollIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                VIEW_IDS));
    }

    private ScrollIndicatorBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ScrollIndicatorView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override()
    public void setItem(@Nullable ComponentAdapter mItem) {
        this.mItem = mItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only variable id 1 is accepted, and any other id returns false. A value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ComponentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComponentAdapter mItem = this.mItem;

        // The mask 0x3 covers both bits. After invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // adapter is also applied on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, mItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
