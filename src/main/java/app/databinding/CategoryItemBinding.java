/*
 * Binds a CategoryItem to a layout with a ConstraintLayout root and writes the item's category
 * name into nameText. The constructor maps four views, passes them to the parent, clears their
 * tags, registers itself on the root and calls invalidateAll. setCategoryItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, then updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.CategoryItem;

public class CategoryItemBinding extends ItemCategoryDetailItemBinding {
    /**
     * Maps the two view ids to slots 2 and 3 of the bindings array; slots 0 and 1 are filled
     * without this table and become the root and nameText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon_drawable, 2);
        sViewsWithIds.put(R.id.container_5, 3);
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1],
                (CompoundDrawable) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves bit 0x2 set, so the first executeBindings writes the name even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void setCategoryItem(CategoryItem categoryItem) {
        this.categoryItem = categoryItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it with mask 0x3, together
            // with the 0x2 bit from invalidateAll.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (44 == variableId) {
            setCategoryItem((CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit a setter adds during binding for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CategoryItem javaDataCategoryItem = this.categoryItem;
        String javaCategoryItemCategoryName = null;
        long categoryItemDirty = dirtyFlags & 0x3L;
        // A null item leaves the name null, and null is still passed to setText because the dirty
        // check alone decides whether the view is written.
        if (categoryItemDirty != 0L && javaDataCategoryItem != null) {
            javaCategoryItemCategoryName = javaDataCategoryItem.getCategoryName();
        }
        if (categoryItemDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, javaCategoryItemCategoryName);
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
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still satisfies
            // the 0x3 mask.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
