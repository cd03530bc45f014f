package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.invoice.adapter.InvoiceHeadAdapter;

/**
 * Dirty bits: 1 means listData was set and 2 means a full rebind was requested. Only the
 * RecyclerView is touched by executeBindings().
 */
public class RecyclerPageBinding extends LayoutInvoiceDownBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.constraint_layout_3, 2);
        VIEW_ID_MAP.put(R.id.toast_message, 3);
        VIEW_ID_MAP.put(R.id.image_6, 4);
        VIEW_ID_MAP.put(R.id.root_layout_5, 5);
        VIEW_ID_MAP.put(R.id.divider_10, 6);
    }

    public RecyclerPageBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, VIEW_ID_MAP));
    }

    private RecyclerPageBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (View) bindings[6]);
        // -1 marks everything dirty; the invalidateAll() call below replaces it with bit 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListData((InvoiceHeadAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceHeadAdapter invoiceHeadAdapter2 = this.listData;
        // Mask 3 covers both bits. The adapter is passed to setupAdapter on the first pass even
        // when setListData was never called and listData is still null.
        if ((3 & flag) != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, invoiceHeadAdapter2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Requesting only bit 2 is enough to reinstall the current adapter on the next executeBindings().
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so only setListData and invalidateAll() ever mark this binding dirty.
        return false;
    }

    @Override
    public void setListData(InvoiceHeadAdapter listData) {
        this.listData = listData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property id 1 before scheduling the rebind with requestRebind().
        notifyPropertyChanged(1);
        requestRebind();
    }
}
