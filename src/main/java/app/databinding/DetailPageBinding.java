/*
 * Binds a layout's columnList RecyclerView to a single CouponAdapter variable, installed through
 * BindingAdapters.setupAdapter. setViewModel stores the adapter and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings reads and clears both bits under the instance lock and
 * runs the adapter step when either is set. The other looked-up views are handed to the superclass
 * in a fixed slot order and never written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.buy.CouponAdapter;

/**
 * Sixteen view slots are mapped, but the only bound variable is the coupon adapter. executeBindings() touches
 * the RecyclerView alone.
 */
public class DetailPageBinding extends LayoutSettlementCouponlistBinding {
    public long dirtyFlags;
    /**
     * Layout ids go to slots 2–15; slot 0 (root) and slot 1 (columnList) are absent here, and
     * mapBindings is sized 16 to hold them all.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.constraint_layout_3, 2);
        VIEW_ID_MAP.put(R.id.toast_message, 3);
        VIEW_ID_MAP.put(R.id.price_layout, 4);
        VIEW_ID_MAP.put(R.id.first, 5);
        VIEW_ID_MAP.put(R.id.second, 6);
        VIEW_ID_MAP.put(R.id.image_6, 7);
        VIEW_ID_MAP.put(R.id.root_layout_5, 8);
        VIEW_ID_MAP.put(R.id.divider_10, 9);
        VIEW_ID_MAP.put(R.id.time, 10);
        VIEW_ID_MAP.put(R.id.tax, 11);
        VIEW_ID_MAP.put(R.id.note, 12);
        VIEW_ID_MAP.put(R.id.linear_layout, 13);
        VIEW_ID_MAP.put(R.id.divider_12, 14);
        VIEW_ID_MAP.put(R.id.title_text_13, 15);
    }

    public DetailPageBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 16, null, VIEW_ID_MAP));
    }

    private DetailPageBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Every cast reads a fixed slot, so changing VIEW_ID_MAP without updating these indices
        // would give the superclass the wrong view or fail the cast.
        super(component, rootView, 0, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (FrameLayout) bindings[13], (ImageView) bindings[7], (LinearLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[12], (View) bindings[9], (View) bindings[14]);
        // -1 marks everything dirty until invalidateAll() below sets bit 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.columnList.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false, so the caller can
        // tell it was not applied.
        if (1 == variableId) {
            setViewModel((CouponAdapter) variable);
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
        CouponAdapter couponAdapter2 = this.viewModel;
        // Mask 3 is bit 1 or bit 2. The stored adapter is passed as it stands, null included. A
        // pass with neither bit set leaves the list untouched.
        if ((3 & flag) != 0) {
            BindingAdapters.setupAdapter(this.columnList, couponAdapter2);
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
            // Bit 2 alone makes the next executeBindings() reinstall the adapter.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CouponAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The property id notified matches the one setVariable accepts, and it is sent before the
        // rebind is queued.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
