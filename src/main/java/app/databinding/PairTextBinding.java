/*
 * Binds a constraint-layout view that has a divider and a status text but takes no variables. The
 * constructor maps the view tree into an array of slots, hands the divider and the text view to
 * the superclass, and tags the root view with this binding. It then marks the binding dirty. The
 * only state is dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class PairTextBinding extends LabelViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array that mapBindings returns; slot 0 is the root, so
        // three slots are requested.
        sViewsWithIds.put(R.id.label_divider, 1);
        sViewsWithIds.put(R.id.status_text_5, 2);
    }

    public PairTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private PairTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to the status text and slot 1 to the divider, matching the ids registered
        // above.
        super(bindingComponent, view, 0, (TextView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings() report no pending work after
            // the first pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        return false;
    }
}
