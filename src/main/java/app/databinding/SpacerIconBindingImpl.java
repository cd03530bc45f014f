/*
 * Concrete IconArrowBinding for a ConstraintLayout row holding an icon, a Space, an arrow image
 * and a name text, all found by id and none bound to data. The constructor hands them to the
 * superclass and schedules a pass. executeBindings only clears the flag that invalidateAll set, so
 * the views keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class SpacerIconBindingImpl extends IconArrowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_2, 1);
        sViewsWithIds.put(R.id.space_3, 2);
        sViewsWithIds.put(R.id.arrow_view_2, 3);
        // Ids map to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.name_text_5, 4);
    }

    public SpacerIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SpacerIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // No observer slots. Views go to the superclass as arrow (slot 3), icon (1), space (2) and
        // name text (4), not in slot order.
        super(bindingComponent, root, 0
                , (ImageView) objs[3]
                , (ImageView) objs[1]
                , (Space) objs[2]
                , (TextView) objs[4]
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
