/*
 * Binds an AreaAdapter into the recyclerList RecyclerView of a layout that also holds a RadioGroup
 * with five RadioButtons. setSelectedItem() or setVariable() with id 1 stores the adapter and sets
 * bit 0x1, and invalidateAll() sets bit 0x4. executeBindings() takes a snapshot of the bits and
 * clears them, then calls BindingAdapters.setupAdapter when either bit is set. The adapter is the
 * only value written during a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;

public class SettingsBindingImpl extends RadioFilterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten id-mapped views fill slots 2 to 11. Slot 0 is the root and slot 1 is the
        // recyclerList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_3, 2);
        sViewsWithIds.put(R.id.radio_container, 3);
        sViewsWithIds.put(R.id.image_2, 4);
        sViewsWithIds.put(R.id.divider_3, 5);
        sViewsWithIds.put(R.id.panel, 6);
        sViewsWithIds.put(R.id.option_d, 7);
        sViewsWithIds.put(R.id.option_b, 8);
        sViewsWithIds.put(R.id.option_c, 9);
        sViewsWithIds.put(R.id.radio_fifth, 10);
        sViewsWithIds.put(R.id.option_a, 11);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots in all, matching the root, the recyclerList and the ten ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 2 comes first and
        // recyclerList (slot 1) comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x4, not 0x2. Changing it means changing the 0x5
                // mask in executeBindings() to match.
                mDirtyFlags = 0x4L;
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
    public void setSelectedItem(@Nullable app.address.checkbox.AreaAdapter Filter) {
        this.mSelectedItem = Filter;
        synchronized(this) {
            // Example: with only this bit set, 0x1 & 0x5 = 1, so the next executeBindings() passes
            // the stored adapter to setupAdapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable app.viewmodel.AddressModifyViewModel SelectedItem) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is routed, and it goes to setSelectedItem(). A value that is not an
        // AreaAdapter or null makes the cast throw.
        if (1 == variableId) {
            setSelectedItem((app.address.checkbox.AreaAdapter) variable);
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
        app.address.checkbox.AreaAdapter filter = mSelectedItem;
        // Bit 0x2 is outside this mask, so that bit on its own would not reapply the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setupAdapter(this.recyclerList, filter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed object can mark this binding dirty.
        return false;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
