/*
 * Binds a layout holding a list and a text view without any variables. setVariable accepts none,
 * and the only dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings without
 * touching a view. The base class receives the RecyclerView and TextView located by id, so callers
 * fill them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

public class ItemFreightOrderBindingImpl extends RecyclerEmptyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ItemFreightOrderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root LinearLayout found by tag, plus price_3 and list, which the id map
        // places in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemFreightOrderBindingImpl.sViewsWithIds));
    }

    private ItemFreightOrderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        // invalidateAll overwrites this at once with 0x1, so hasPendingBindings stays true until
        // the first executeBindings.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Runs at class initialization, so the map is ready before any constructor reads it, even
        // though it appears after them.
        sViewsWithIds = new SparseIntArray();
        ItemFreightOrderBindingImpl.sViewsWithIds.put(R.id.price_3, 1);
        ItemFreightOrderBindingImpl.sViewsWithIds.put(R.id.list, 2);
    }
}
