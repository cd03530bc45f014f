/*
 * Shows the name of an AreaInfo in a single TextView inside a LinearLayout root. setArea, or
 * setVariable with id 5, stores the area, marks it dirty and requests a rebind. executeBindings
 * later copies and clears the dirty mask under the lock, then pushes the name into the text view.
 * The constructor ends with invalidateAll, so the first rebind runs even before any area is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AreaInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an mArea's name into one text view. Bit 0 is set by setArea and bit 1 by invalidateAll.
 */
public class AreaItemBinding extends AreaBinding {
    /**
     * Starts at -1, meaning every bit is set, but the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView nameView;

    public AreaItemBinding(DataBindingComponent bindingComponent, View root) {
        // The view array has two slots: 0 is the LinearLayout root and 1 is the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AreaItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0);
        ((LinearLayout) objs[0]).setTag(null);
        nameView = (TextView) objs[1];
        nameView.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view later.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setArea(AreaInfo mArea) {
        this.mArea = mArea;
        synchronized (this) {
            // OR keeps a pending bit 1 from invalidateAll, so both bits stay set until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the area unchanged.
        if (5 == variableId) {
            setArea((AreaInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and reset together under the lock, so a setArea that arrives
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AreaInfo mArea = this.mArea;
        String areaName = null;
        // The 0x3 mask covers both bits, so an area change and a full rebind take the same path;
        // for example, dirty 0x1 gives 0x1, which is nonzero.
        long changedFlags = dirtyFlags & 0x3L;
        // A null mArea still goes through the adapter, with a null name, whenever either bit is
        // set.
        if (changedFlags != 0L && mArea != null) {
            areaName = mArea.getName();
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(nameView, areaName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since executeBindings treats bits 0 and 1 alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }
}
