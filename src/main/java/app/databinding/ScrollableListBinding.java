/*
 * Hands a GoodsAdapter to the list RecyclerView of a scrollable list layout; the indicator, image,
 * container and text views go to the parent type. setVm and setVariable with id 1 store the
 * adapter and request a rebind. executeBindings takes and clears the flags under the lock and
 * calls BindingAdapters.setAdapterIfNotNull. The constructor ends with invalidateAll, so the first
 * pass runs even before any adapter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.home.main.GoodsAdapter;

import com.melroto.mro.base.widget.ScrollIndicatorView;

/**
 * Binds one variable, vm, to the RecyclerView in slot 1. Bit 0b1 marks a new vm, and
 * bit 0b10 marks a full rebind.
 */
public class ScrollableListBinding extends ScrollListBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    static
    {
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 0 and 1 are not in this map; the constructor reads them as the root
        // ConstraintLayout and the list.
        VIEW_ID_MAP.put(R.id.image_3, 2);
        VIEW_ID_MAP.put(R.id.toast_message, 3);
        VIEW_ID_MAP.put(R.id.container_6, 4);
        VIEW_ID_MAP.put(R.id.indicator, 5);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0b10.
     */
    public long dirtyFlags = -1L;

    public ScrollableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private ScrollableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ScrollIndicatorView) bindings[5], (ImageView) bindings[2],
                (LinearLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0b10 outright, so a pending 0b1 from setVm is dropped; the 0x3 mask
                // still matches and the pass reads the current vm field.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(GoodsAdapter vm) {
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        // 1 is the same id setVariable accepts for vm.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false and leaves vm unchanged.
        if (1 == variableId) {
            setVm((GoodsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setVm that arrives mid-pass set
            // 0b1 again and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are taken, so the adapter passed on is the latest one set
        // before that point.
        GoodsAdapter vm = this.vm;
        if ((dirtyFlags & 0x3L) != 0) {

                        // This runs for a new vm or a full rebind. If setViewModel was
                        // never called, null is passed on as is.
                        BindingAdapters.setAdapterIfNotNull(this.list, vm);
        }
    }
}
