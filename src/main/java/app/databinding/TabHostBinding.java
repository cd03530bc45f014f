/*
 * Binds a layout holding a CommonTabLayout and a ViewPager2 with no variables or expressions, so
 * the binding only exposes those views and tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

public class TabHostBinding extends TabLayoutBinding {

    public static final SparseIntArray sViewIds;

    static {
        // The tab layout and pager take slots 1 and 2, with the root at 0, matching the count of 3
        // passed to mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tab_layout_4, 1);
        sViewIds.put(R.id.pager_2, 2);
    }

    public long mDirtyFlags = -1L;

    public TabHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private TabHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommonTabLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        tempConstraintlayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a pending pass; executeBindings has no views to update and just
            // clears it.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change returns false.
        boolean result = false;
        return result;
    }

}
