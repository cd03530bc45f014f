/*
 * Binds a header row inside a ConstraintLayout whose two TextViews are only looked up, with no
 * variables and no bound values. The dirty mask only lets hasPendingBindings report true after
 * invalidateAll until executeBindings clears it; no view is written in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemHeaderBinding extends ItemInvoiceDownBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // title_6 goes to slot 1 and title_text_7 to slot 2; the super call passes slot 2 before
        // slot 1 to match the superclass parameter order.
        VIEW_IDS.put(R.id.title_6, 1);
        VIEW_IDS.put(R.id.title_text_7, 2);
    }

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The three slots are the root container and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (ConstraintLayout) objs[0], (TextView) objs[2], (TextView) objs[1]);
        container.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only resets the mask, because there is nothing to push into the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since no individual bit is ever tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
