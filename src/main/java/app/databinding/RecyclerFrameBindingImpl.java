/*
 * Concrete FragmentProductRankingListBinding for a FrameLayout wrapping one RecyclerView found by
 * id, with no variables or expressions. The constructor passes the list to the superclass and
 * schedules a pass. executeBindings only clears the flag that invalidateAll sets, so the list is
 * never changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFrameBindingImpl extends FragmentProductRankingListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the two-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.list_2, 1);
    }

    public RecyclerFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (RecyclerView) objs[1]
        );
        ((FrameLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // The only flag; it just makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        return false;
    }
}
