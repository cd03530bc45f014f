/*
 * Concrete binding for the shop-list popup. The constructor maps the inflated views into a
 * three-slot array, hands the RecyclerView and the sort view to PopWindowShopListBinding, and
 * schedules a first bind. setViewModel, or setVariable with id 1, stores a StoreListAdapter and
 * sets a dirty bit. executeBindings later takes and clears the bits under the lock and passes the
 * adapter to BindingAdapters.setupAdapter. These methods read and write mDirtyFlags only inside
 * synchronized(this), so a setter on one thread and a rebind on another see one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;

import app.base.BindingAdapters;

/**
 * Binds a StoreListAdapter to the recycler view. Bit 0x1 is mViewModel and bit 0x2 is everything.
 */
public class OrderSortBinding extends PopWindowShopListBinding {
    /**
     * Maps the ids of views that carry no binding tag to slots in the mapBindings array; R.id.sort
     * goes to slot 2, which the constructor casts to a View.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort, 2);
    }

    public OrderSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slot 0 is the root ConstraintLayout, slot 1 the RecyclerView and
        // slot 2 the sort view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OrderSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Leaves the flags at 0x2 in place of the all-ones initial value. The first
        // executeBindings therefore calls setupAdapter even before a view model is set, passing
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable app.home.main.StoreListAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. setViewModel makes them 0x3,
            // and the next executeBindings sees 0x3 & 0x3 as non-zero, runs setupAdapter and
            // leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable matches.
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
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((app.home.main.StoreListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setViewModel arriving during the bind
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read into a local once, so the whole pass uses one adapter even if
        // setViewModel runs meanwhile.
        app.home.main.StoreListAdapter mViewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs when mViewModel is null; the null is passed through unchanged.
            BindingAdapters.setupAdapter(this.recyclerView, mViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
