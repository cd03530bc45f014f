/*
 * Concrete LabelLineBinding for a ConstraintLayout row holding an image, a divider view and two
 * text views, all found by id and none bound to data. The constructor hands them to the superclass
 * and schedules a pass. executeBindings only clears the flag that invalidateAll set, so
 * hasPendingBindings reports true from invalidation until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class ImageTextBindingImpl extends LabelLineBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.subtitle_text_4, 2);
        sViewsWithIds.put(R.id.divider_3, 3);
        // Ids map to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.label_text_3, 4);
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // No observer slots. Views go to the superclass in the order image (slot 1), divider (3),
        // label text (4) and subtitle text (2), not in slot order.
        super(bindingComponent, root, 0
                , (ImageView) objs[1]
                , (View) objs[3]
                , (TextView) objs[4]
                , (TextView) objs[2]
        );
        ((ConstraintLayout) objs[0]).setTag(null);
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
            // The only flag; nothing but hasPendingBindings reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        return false;
    }
}
