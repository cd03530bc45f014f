/*
 * Binds a layout holding an included top bar and a RecyclerView to a RefundOrderAdapter.
 * setOrderState stores the adapter and sets bit 0x2, while invalidateAll sets bit 0x4 and also
 * invalidates the top bar. executeBindings snapshots the flags and then applies only the parts
 * whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.RefundOrderAdapter;
import app.base.BindingAdapters;

public class TopBarListBinding extends ActivityAfterSaleRefundBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included top bar goes in slot 2 of the three-slot bindings array; slot 0 is the root
        // and slot 1 is the list.
        sIncludes.setIncludes(0, new String[] {"layout_top_bar"}, new int[] {2}, new int[] {R.layout.layout_top_bar});
    }

    public TopBarListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private TopBarListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TopBarBinding) bindings[2], (RecyclerView) bindings[1]);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Registering the toolbar as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrderState(RefundOrderAdapter orderState) {
        this.orderState = orderState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the orderState variable; passing an object of another type makes the cast
            // throw.
            setOrderState((RefundOrderAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags inside the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        RefundOrderAdapter orderState = this.orderState;

        if ((dirtyFlags & 0x4L) !=0L) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_after_sale_refund, toolbar);
        }
        // The mask 0x6 covers both 0x2 (adapter set) and 0x4 (full invalidate). After
        // setOrderState alone the flags are 0x2, so the adapter is re-applied and the title is
        // skipped.
        if ((dirtyFlags & 0x6L) !=0L) {
            BindingAdapters.setupAdapter(this.itemList, orderState);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        switch (sourceIndex) {
            case 0:
                // Source 0 is the included toolbar; its field 0 sets bit 0x1.
                return onChangeToolbar((ActionBarBinding) valueObj, bindingIdx);
        }
        return false;
    }

    private boolean onChangeToolbar(ActionBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
