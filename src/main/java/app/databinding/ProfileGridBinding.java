/*
 * Binding for a constraint layout grid of three image views and five text views, all located by
 * view ID. It exposes them through the parent's fields and performs no data binding of its own, so
 * a bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

public class ProfileGridBinding extends ImageLabelBinding {

    /**
     * Eight IDs fill slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.image_logistics, 2);
        sViewsWithIds.put(R.id.image_goods, 3);
        sViewsWithIds.put(R.id.image_comment, 4);
        sViewsWithIds.put(R.id.label_view, 5);
        sViewsWithIds.put(R.id.all_order_view, 6);
        sViewsWithIds.put(R.id.logistics_view, 7);
        sViewsWithIds.put(R.id.goods_view, 8);
    }

    public long mDirtyFlags = -1;

    public ProfileGridBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root and the eight IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Image views come from
        // slots 3, 4 and 2 (image_goods, image_comment, image_logistics), and text views come from
        // slots 1, 5, 6, 8 and 7.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // views
        ((ConstraintLayout) bindings[0]).setTag(null);
        // end views
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                 int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which writes the same field under the
        // same monitor.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
