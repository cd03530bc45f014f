/*
 * Binds fragment_all_coupon_list, whose only bound view besides the root is the coupon
 * RecyclerView. A caller inflates it through inflate, which uses the default DataBindingComponent,
 * and then calls setAdapter. setAdapter stores the adapter, sets bit 0x1 and requests a rebind.
 * executeBindings then attaches the adapter to the list when either dirty bit is set. The layout
 * declares no variables, so the adapter can only arrive through setAdapter, never through
 * setVariable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponListAdapter;

/**
 * Binding for fragment_all_coupon_list: the root at slot 0 and the coupon list at slot 1, which
 * gets the adapter once one is set. Dirty bits: adapter 0x1, full rebind 0x2.
 */
public class AllCouponListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CouponListAdapter mAdapter;

    public long mDirtyFlags = -1L;

    public AllCouponListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AllCouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root so data binding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static AllCouponListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params apply to the
        // root.
        return inflate(inflater, null, false);
    }

    public static AllCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AllCouponListBinding>inflateInternal(inflater,
                R.layout.fragment_all_coupon_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending 0x1 with 0x2. The adapter is not lost, because executeBindings
            // tests mask 0x3 and re-reads mAdapter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setAdapter(CouponListAdapter adapter) {
        // The field is written before the bit is set, so the rebind that the bit triggers always
        // sees the new adapter.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setAdapter during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null adapter leaves any existing adapter in place.
        if ((dirtyFlags & 0x3L) != 0 && mAdapter != null) {
            this.recyclerView.setAdapter(mAdapter);
        }
    }
}
