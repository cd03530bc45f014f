/*
 * Binds a layout made of a root ConstraintLayout and six child views to the view fields of
 * StatBinding, with no bound variables or observed fields. The public constructor finds the views
 * by id, passes them typed to the parent, tags the root with this binding and marks it dirty;
 * executeBindings then only clears that mark, as there is no data to write to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class InfoGridBinding extends StatBinding {

    /**
     * Gives each child view id its slot in the bindings array; slot 0 is the root, so the six ids
     * fill slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_text_16, 1);
        sViewsWithIds.put(R.id.third, 2);
        sViewsWithIds.put(R.id.title_view_4, 3);
        sViewsWithIds.put(R.id.subtitle_text_4, 4);
        sViewsWithIds.put(R.id.divider_3, 5);
        sViewsWithIds.put(R.id.title_text_13, 6);
    }

    public InfoGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InfoGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order: for example slot 5, the
        // divider_3 view, is the first view argument.
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding accepts no variables.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
