/*
 * Binds a layout that has no variables: it only maps six views by id and passes them to the
 * MessageDialogBinding constructor. invalidateAll sets one bit and requests a rebind, and
 * executeBindings just clears the flags. hasPendingBindings is therefore true only between those
 * two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class OrderSummaryBinding extends MessageDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 come from these ids. Slot 0 is the root ConstraintLayout, and the count of
        // 7 passed to mapBindings covers all seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_16, 1);
        sViewsWithIds.put(R.id.third, 2);
        sViewsWithIds.put(R.id.divider_horizontal, 3);
        sViewsWithIds.put(R.id.title_text_5, 4);
        sViewsWithIds.put(R.id.divider_vertical, 5);
        sViewsWithIds.put(R.id.title_text_13, 6);
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped before the superclass constructor runs
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from superclass parameter order. Slots 4, 2, 6 and 1 fill the four
        // TextView parameters, and slots 3 and 5 fill the two View parameters.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[3], (View) bindings[5]);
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
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
