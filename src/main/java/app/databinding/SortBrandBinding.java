/*
 * Binds the brand sort tab: a fast index bar, a list and a text from slots 1 to 3 of a four-slot
 * map. It holds no variables, so setVariable rejects every id and executeBindings only clears the
 * pending flag set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melroto.mro.base.widget.FastIndexView;

/**
 * Binding for fragment_main_tab_sort_brand: the root at slot 0, then the views in slots 1 to 3 in the order the base takes them.
 */
public class SortBrandBinding extends FastIndexBinding {

    public long mDirtyFlags = -1L;

    public SortBrandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SortBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order: index bar, then list,
        // then text.
        super(bindingComponent, root, 0,
                (FastIndexView) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, because the layout declares no variables.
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
        // Nothing is written to the views, so the pass ends once the flags are zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
