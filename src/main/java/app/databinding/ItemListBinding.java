/*
 * Holds a title TextView and a RecyclerView under a ConstraintLayout root and binds no data. The
 * constructor passes the mapped views to the parent, clears the root's tag, registers the binding
 * on the root and marks it dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

public class ItemListBinding extends RecyclerTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        // The title text goes to slot 1 and the list to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.title_text_16, 1);
        sViewsWithIds.put(R.id.list_2, 2);
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (slot 2) comes before the title (slot 1) in the parent's argument order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set, since no setter adds any other.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
