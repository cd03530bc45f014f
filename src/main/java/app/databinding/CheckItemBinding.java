/*
 * Binds a String label to the text of a single CheckBox inside a FrameLayout root. Calling
 * setLabel, directly or through setVariable, sets a dirty bit and schedules a rebind. Later,
 * executeBindings takes and clears the bits under the object lock and copies the label into the
 * CheckBox. The setters and executeBindings touch the dirty flags only inside synchronized blocks.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckItemBinding extends ItemSearchPopWindowChildAdapterBinding  {

    public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 holds the FrameLayout root and slot 1 the
        // CheckBox. No id map is passed, so both views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        // Clearing the binding tags and then tagging the root with this object lets
        // DataBindingUtil map the view back to this binding.
        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // The binding starts dirty, so the first executeBindings writes the label into the
        // CheckBox even though the label is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty. executeBindings tests it together with
                // the label bit 0x1.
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
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 80 is the label's variable id, the same id that setVariable checks. Property observers
        // are notified before the rebind is requested.
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setLabel((java.lang.String) variable);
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
        java.lang.String label = this.label;
        // Example: after setLabel("Yes") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // CheckBox text becomes Yes. After invalidateAll the flags are 0x2, and the current label
        // is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
