/*
 * Holds the views of a dialog layout with an image RecyclerView, a radio container, an icon and a
 * text view, and binds no data. The constructor hands five mapped views to the parent, clears the
 * content layout's tag and registers the binding on the root. setAdapter stores nothing and
 * touches no view.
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
import androidx.recyclerview.widget.RecyclerView;

import app.detail.GoodsAttrAdapter;

public class ImageListBinding extends DetailArrtDialogLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        // Four ids fill slots 1 to 4; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.radio_container, 1);
        sViewsWithIds.put(R.id.image_list_binding_item, 2);
        sViewsWithIds.put(R.id.left_icon_3, 3);
        sViewsWithIds.put(R.id.image_list, 4);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2]);
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the initial pass; executeBindings has nothing to write and only clears it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(GoodsAttrAdapter banner) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
