package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binds four text views and has no variables. The mapped IDs fill indices 1 to 4, and the root
 * sits at index 0.
 */
public class FourTextItemBinding extends DualTextBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image_3, 1);
        VIEW_ID_MAP.put(R.id.first_text, 2);
        VIEW_ID_MAP.put(R.id.first, 3);
        VIEW_ID_MAP.put(R.id.price_3, 4);
    }

    public FourTextItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        // Five slots: the root plus the four text views from VIEW_ID_MAP.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_ID_MAP));
    }

    private FourTextItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        _root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any nonzero value marks the binding dirty. executeBindings() resets it to 0 without touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
