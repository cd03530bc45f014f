/*
 * Wires an inflated bank list layout to one BankAdapter variable. The constructor maps the views
 * into ten slots, passes them to the base class and schedules a first bind. After that, setConfig
 * or setVariable stores the adapter, sets a dirty bit and schedules a rebind, and executeBindings
 * later hands the adapter to the RecyclerView through BindingAdapters.setupAdapter. The setters,
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags and touch it under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.bank2.BankAdapter;
import app.base.BindingAdapters;

/**
 * List screen binding whose only variable is config, a BankAdapter handed to the RecyclerView.
 */
public class LayoutTopublikcBanklistBindingImpl extends LayoutTopublikcBanklistBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the root
     * and the RecyclerView, are absent here and are found through their binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces that with 2 before
     * the first pass.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.constraint_layout_3, 2);
        VIEW_ID_MAP.put(R.id.toast_message, 3);
        VIEW_ID_MAP.put(R.id.image_6, 4);
        VIEW_ID_MAP.put(R.id.root_layout_5, 5);
        VIEW_ID_MAP.put(R.id.layout_2, 6);
        VIEW_ID_MAP.put(R.id.left_icon_4, 7);
        VIEW_ID_MAP.put(R.id.search_input, 8);
        VIEW_ID_MAP.put(R.id.search_icon, 9);
    }

    public LayoutTopublikcBanklistBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        // 10 is the slot count: the root at 0 plus slots 1 to 9, so every index the private
        // constructor reads fits.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, VIEW_ID_MAP));
    }

    private LayoutTopublikcBanklistBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order (5, 2, 9,
        // 4, 7, 1, 6, 3, 8). A slot cast to the wrong type throws ClassCastException at bind time.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[7], (RecyclerView) bindings[1], (ConstraintLayout) bindings[6], (TextView) bindings[3], (EditText) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag through which mapBindings found the list.
        this.list.setTag(null);
        // Lets the binding be looked up again from its root view, for example by
        // DataBindingUtil.getBinding.
        _root.setTag(R.id.dataBinding, this);
        // The first pass sees bit 0x2, so setupAdapter runs once even if setConfig is never
        // called, with whatever config holds at that time.
        invalidateAll();
    }

    @Override
    public void setConfig(final BankAdapter Config) {
        // The field is written before the bit is set under the lock, so a pass that takes bit 0x1
        // reads this adapter.
        this.config = Config;
        synchronized (this) {
            // Bit 0x1 records a new adapter. invalidateAll() uses bit 0x2 for a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setConfig, so property callbacks on this
        // binding hear of the change.
        notifyPropertyChanged(1);
        // Only schedules a pass, so several setter calls in a row merge into one executeBindings
        // because their bits accumulate.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, telling the caller this layout has no
        // such variable.
        if (1 == variableId) {
            setConfig((BankAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing together means a setConfig that lands after this point sets a
            // fresh bit and gets its own pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BankAdapter Config = this.config;

        // Flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the adapter is applied even when
        // setConfig was never called.
        if ((flags & 0x3L) != 0) {
            BindingAdapters.setupAdapter(this.list, Config);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing and so drops a pending 0x1. The outcome is the same because
            // executeBindings tests both bits together.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // The constructor passed zero local fields, so there is no observed field to react to.
        return false;
    }

}
