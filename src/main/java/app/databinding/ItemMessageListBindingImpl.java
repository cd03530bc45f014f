/*
 * Binds a message list row whose views are looked up but never given data. The constructor maps
 * the root's views into five slots and passes slots 3, 2, 1 and 4 to the superclass. It then tags
 * the root with this binding. The dirty flags only record a full invalidate. executeBindings
 * clears them without writing to any view, and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemMessageListBindingImpl extends TripleTextBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout and
     * slots 1 to 4 come from this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ItemMessageListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 5 is the slot count, so valid indices run from 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ItemMessageListBindingImpl.sViewsWithIds));
    }

    private ItemMessageListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the single invalidate bit and requests a rebind.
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
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll, because no view depends on any data.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        ItemMessageListBindingImpl.sViewsWithIds.put(R.id.title_text_16, 1);
        ItemMessageListBindingImpl.sViewsWithIds.put(R.id.status_text_5, 2);
        ItemMessageListBindingImpl.sViewsWithIds.put(R.id.third, 3);
        ItemMessageListBindingImpl.sViewsWithIds.put(R.id.divider_9, 4);
    }
}
