/*
 * Binds a machine subcategory item. setMachineSubCategory stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings writes the category name into titleText whenever
 * either bit was set. The constructor maps four views, two of them found through the ids in
 * sViewsWithIds, hands the recycler, title and icon views to the base class, and queues the first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.MachineSubCategory;

public class ItemMachineSubcategoryItemBindingImpl extends MachineSubCategoryBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor body then replaces it with 2 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemMachineSubcategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Reads the static map, which the static block at the end of the class has already filled,
        // because class initialization finishes before any constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMachineSubcategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (CompoundDrawable) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value for this id must be a MachineSubCategory or the cast fails. Other ids return
        // false and change nothing.
        if (44 == variableId) {
            setMachineSubCategory((MachineSubCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String machineSubCategoryCategoryName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineSubCategory machineSubCategory = this.mMachineSubCategory;

        // Example: a null subcategory after invalidateAll gives flags 0x2, so the name stays null
        // and titleText is cleared. With setMachineSubCategory alone the flags are 0x1, and the
        // name is read from the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (machineSubCategory != null) {
                // read machineSubCategory.categoryName
                machineSubCategoryCategoryName = machineSubCategory.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, machineSubCategoryCategoryName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setMachineSubCategory(MachineSubCategory machineSubCategory) {
        this.mMachineSubCategory = machineSubCategory;
        synchronized (this) {
            // Sets bit 0x1 under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_drawable, 2);
        sViewsWithIds.put(R.id.recycler_view_6, 3);
    }
}
