package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.list.CouponAdapter;

/**
 * Binds vm to the RecyclerView in slot 1. Bit 0b1 marks a new vm, and bit 0b10 marks
 * a full rebind. executeBindings checks both through 0x3.
 */
public class PopWindowCouponCenterBindingImpl extends RecyclerBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    static
    {
        // Only slot 2 is found by id. Slot 1 is found by its binding tag, which the constructor
        // clears. The count of 3 covers slots 0 to 2.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view2_2, 2);
    }

    public long dirtyFlags = -1L;

    public PopWindowCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private PopWindowCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setVm(CouponAdapter vm) {
        // The adapter is stored before the bit is raised, so the rebind that bit triggers reads
        // the new value.
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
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
        if (1 == variableId) {
            setVm((CouponAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponAdapter vm = this.vm;
        // SpecRVView shares this layout and never sets vm: it keeps its own adapter then.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {

                        // This runs on either bit. vm is still null if setViewModel was
                        // never called, and it is passed on as is.
                        BindingAdapters.setupAdapter(this.recyclerView, vm);
        }
    }
}
