/*
 * Binds a popup list layout whose one variable, an ItemCallback, is handed to the RecyclerView in
 * slot 1. setItemData stores the value, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x2 instead. executeBindings takes and clears the flags under the lock and calls
 * BindingAdapters.setupAdapter when either bit is present. The line view in slot 2 is found by id,
 * and nothing here writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;

public class PopWindowGeneralListBindingImpl extends PopWindowGeneralListBinding {

    /**
     * Only line_view is mapped by id. The root and the RecyclerView are found through binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_view, 2);
    }
    public long mDirtyFlags = -1;

    public PopWindowGeneralListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, list and line view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PopWindowGeneralListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (View) bindings[2]
        );
        // views
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // end views
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which does no harm because
                // executeBindings tests both bits at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                       int fieldId) {
        return false;
    }

    @Override
    public void setItemData(@Nullable app.mro.adapter.ItemCallback ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 65 is the same id that setVariable routes to setItemData.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setItemData((app.mro.adapter.ItemCallback) variable);
        } else {
            // Ids other than 65 change nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. Whatever mItemData holds, null included, is passed on
        // unchanged.
        app.mro.adapter.ItemCallback itemData = mItemData;

        // 0x3 catches a new itemData (0x1) as well as invalidateAll (0x2), so the first pass
        // always reaches setupAdapter.
        if ((dirtyFlags & 0x3L) != 0) {

                app.base.BindingAdapters.setupAdapter(this.recyclerView, itemData);
        }
    }
}
