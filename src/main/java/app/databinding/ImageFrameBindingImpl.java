/*
 * Concrete GoodsImageBindingBase for a layout with a LinearLayout root and one ImageView, with no
 * variables or expressions. The constructor finds the image by id. invalidateAll sets the lone bit
 * 2 and schedules a pass, and executeBindings only clears the flags, so passes leave the views as
 * they are and hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class ImageFrameBindingImpl extends GoodsImageBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the two-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.image_7, 1);
    }

    public ImageFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (ImageView) objs[1]
        );
        ((LinearLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests no bits, so this value only marks pending work until the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        return false;
    }
}
