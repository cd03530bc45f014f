/*
 * Holds the views of a list section and pushes one MakeOutOrderAdapter variable into its
 * RecyclerView through BindingAdapters.setupAdapter. The constructor maps six view slots, clears
 * the tags of the LinearLayout root and the RecyclerView, registers itself on the root view and
 * calls invalidateAll. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags,
 * each followed by requestRebind. executeBindings swaps the flags for zero under the lock and
 * binds when either bit is present.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.PriceTextView;

import app.base.BindingAdapters;
import app.invoice.adapter.MakeOutOrderAdapter;

public class SettlementListBinding extends FragmentHadMakeOutInvoiceBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * A nonzero value means a rebind is pending; invalidateAll's 0x2 overwrites the -1 assigned in
     * the constructor.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.badge, 2);
        VIEW_ID_MAP.put(R.id.second, 3);
        VIEW_ID_MAP.put(R.id.price_2, 4);
        VIEW_ID_MAP.put(R.id.title_7, 5);
    }

    public SettlementListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                VIEW_ID_MAP));
    }

    private SettlementListBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The observed-field count of 0 leaves onFieldChange with nothing to react to.
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[3],
                (PriceTextView) bindings[4],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(MakeOutOrderAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 1, the id that setVariable maps to this variable.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setViewModel((MakeOutOrderAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MakeOutOrderAdapter ViewModel = this.viewModel;
        // Right after construction the flags are 0x2, so setupAdapter runs once even if viewModel
        // is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, ViewModel);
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
            // Assigns rather than ORs, which drops a pending 0x1; the 0x3 test treats 0x2 the same
            // way, so the adapter is still bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
