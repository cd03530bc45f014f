/*
 * Binds a layout made of a top bar and a list to one adapter variable. The constructor maps three
 * slots (root, RecyclerView and included top bar), links the top bar as a contained binding and
 * invalidates everything. setItemData stores the adapter, sets bit 4, notifies id 67 and requests
 * a rebind. executeBindings then snapshots and clears the bits and hands the adapter to
 * BindingAdapters.setupAdapter when bit 4 or the full-invalidation bit 8 is set. Every pass also
 * runs the top bar's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;

public class ActivityMachineDetailBindingImpl extends DataListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"layout_top_bar"}
                , new int[]{2}, new int[]{R.layout.layout_top_bar});
    }
    public long mDirtyFlags = -1;
    public ActivityMachineDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No views-with-ids table is given, so only the root, the tagged RecyclerView and the
        // include are mapped into the three slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ActivityMachineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the top bar, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (TopBarBinding) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // views
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // end views
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 8, which falls inside the 0xc mask in executeBindings, so
                // the adapter is set again.
                mDirtyFlags = 0x8L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                       int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeToolbarView((TopBarBinding) localFieldValue, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeToolbarView(TopBarBinding localFieldValue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1. Bit 1 lies outside the 0xc mask, so it only keeps
            // hasPendingBindings true until the next pass.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setDetail(@Nullable app.viewmodel.ProductListViewModel Detail) {
    }
    @Override
    public void setItemData(@Nullable app.mro.adapter.ProductListAdapter ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to snapshot and clear the bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setItemData((app.mro.adapter.ProductListAdapter) variable);
        } else {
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
        app.mro.adapter.ProductListAdapter itemData = mItemData;

        // 0xc is 4 | 8. Example: after setItemData alone, flags are 4 and 4 & 0xc is 4, so
        // setupAdapter runs; a lone top bar change (1) gives 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {

                app.base.BindingAdapters.setupAdapter(this.recyclerView, itemData);
        }
        ViewDataBinding.executeBindingsOn(toolbarView);
    }
}
