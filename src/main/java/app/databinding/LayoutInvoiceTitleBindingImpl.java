/*
 * Binds an InvoiceSelectAdapter to the RecyclerView of the invoice title layout. setModel, also
 * reached through setVariable id 1, stores the adapter in mModel, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and, if either bit is set, hands the current adapter to BindingAdapters.setAdapterIfNotNull.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.adapter.InvoiceSelectAdapter;

import app.base.BindingAdapters;

public class LayoutInvoiceTitleBindingImpl extends LayoutInvoiceTitleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 2 to 7; slot 1 is the RecyclerView, found without an id, and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_3, 2);
        sViewsWithIds.put(R.id.toast_message, 3);
        sViewsWithIds.put(R.id.image_6, 4);
        sViewsWithIds.put(R.id.root_layout_6, 5);
        sViewsWithIds.put(R.id.icon_view_3, 6);
        sViewsWithIds.put(R.id.title_view_4, 7);
    }
    public long mDirtyFlags = -1L;

    public LayoutInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, for indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutInvoiceTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (root_layout_6) is passed as rootLayout and slot 2 as the inner layout, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The RecyclerView is the only bound child, so it is the only one whose tag is reset here.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x2 alone satisfies the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The value goes into storeModel, not a field named after the setter. executeBindings() reads it from there.
     */
    @Override
    public void setModel(InvoiceSelectAdapter Model) {
        // The adapter goes into mModel, the field inherited from LayoutInvoiceTitleBinding that
        // executeBindings reads back.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 matches the id that setVariable accepts for the model.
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
            setModel((InvoiceSelectAdapter) variable);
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
            // Clearing under the lock lets a setModel call made during the pass set 0x1 again and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        InvoiceSelectAdapter model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs with a null model as well, for example right after construction, so the null
            // case is left to setAdapterIfNotNull.
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, model);
        }
    }
}
