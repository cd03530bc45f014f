package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Variable-free binding for eight views. The super call takes them in its own parameter order, not
 * in VIEW_ID_MAP order.
 */
public class ImageGridItemBinding extends MediaHeaderBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1;


    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toast_message, 1);
        VIEW_ID_MAP.put(R.id.left_icon_3, 2);
        VIEW_ID_MAP.put(R.id.divider_6, 3);
        VIEW_ID_MAP.put(R.id.right_icon_2, 4);
        VIEW_ID_MAP.put(R.id.first, 5);
        VIEW_ID_MAP.put(R.id.center_icon, 6);
        VIEW_ID_MAP.put(R.id.second, 7);
        VIEW_ID_MAP.put(R.id.space_3, 8);
    }


    public ImageGridItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        // Nine slots: the root at index 0 plus indices 1 to 8 from VIEW_ID_MAP.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, VIEW_ID_MAP));
    }

    private ImageGridItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        // Argument order differs from index order. For example, bindings[2] is the first
        // ImageView, while bindings[1] is the first TextView. Re-check every cast here whenever
        // the map changes.
        super(_bindingComponent, _root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (Space) bindings[8], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[3]);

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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
