/*
 * Shows one EnumsItem's name in a single TextView. setSelectedItem stores the item in
 * mSelectedItem, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * copies and clears the flags under the lock and, if either bit is set, writes getName() to
 * labelText, or null when no item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.data.EnumsItem;

public class ItemCompanyBindingImpl extends EnumItemBinding {
    public long dirtyFlags = -1;

    public ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the ConstraintLayout root at 0 and the label TextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags start at -1, until executeBindings clears
            // them.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 routes to setSelectedItem; a value that is not an EnumsItem makes the cast throw
        // ClassCastException.
        if (44 == variableId) {
            setSelectedItem((EnumsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String name;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        name = null;
        EnumsItem enumsItem = mSelectedItem;
        // Bits 1 and 2 are masked together; e.g. flags of 2 after invalidateAll give 2 & 3 = 2, so
        // the label is rewritten even without a new item.
        long itemDirty = dirty & 3;
        if (itemDirty != 0) {
            if (enumsItem != null) {
                name = enumsItem.getName();
            }
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.labelText, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is absorbed into the full rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedItem(EnumsItem item) {
        mSelectedItem = item;
        synchronized (this) {
            // The OR keeps a pending bit 2; e.g. 2 becomes 3.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
}
