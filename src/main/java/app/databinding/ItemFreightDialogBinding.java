/*
 * Binds a freight dialog layout that has no variables. The constructor maps ten views, hands slots
 * 1 to 9 to the base class in its parameter order, clears every view's tag, registers itself on
 * the root, then calls invalidateAll to mark a rebind. Because nothing is bound, setVariable
 * rejects every id and executeBindings only clears the dirty flag, so hasPendingBindings turns
 * false after one pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for dialog_item_freight: the root at slot 0, then the views in slots 1 to 9 in the order the base takes them.
 */
public class ItemFreightDialogBinding extends DialogItemFreightBinding {

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemFreightDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 must be one above the highest slot cast below, which is 9; a smaller array
        // would make those casts run past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ItemFreightDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Storing this under R.id.dataBinding lets later lookups on the root view find this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
