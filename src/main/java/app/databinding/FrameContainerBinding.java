/*
 * Maps a layout with one fragment container and binds no data. The constructor records the views.
 * setItemState, setVariable and onFieldChange ignore their input, so each executeBindings pass
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.cart.ShoppingCartViewModel;

public class FrameContainerBinding extends SimpleFrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fragment_container takes slot 1 and becomes the superclass's FrameLayout; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public long mDirtyFlags = -1;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((FrameLayout) (bindings[1])));
        LinearLayout vContainer = ((LinearLayout) (bindings[0]));
        vContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The view model is neither stored nor bound, so calling this changes nothing and requests no
     * rebind.
     */
    @Override
    public void setItemState(ShoppingCartViewModel ItemState) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set this way.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
