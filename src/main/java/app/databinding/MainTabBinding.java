/*
 * Binds a screen layout of a root ConstraintLayout with an action bar, two icons, a spacer, a
 * CommonTabLayout and a ViewPager2 to the view fields of ActivityProductRankingListBinding. It
 * holds no variables: construction maps and types the views, tags the root and marks it dirty, and
 * the later executeBindings pass only resets that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.R;
import com.melroto.mro.base.common.CommonTabLayout;

public class MainTabBinding extends ActivityProductRankingListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 6; slot 0 is kept for the root ConstraintLayout whose tag is
        // cleared below.
        sViewsWithIds.put(R.id.image_second, 1);
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.right_icon, 3);
        sViewsWithIds.put(R.id.space_3, 4);
        sViewsWithIds.put(R.id.tab_layout_3, 5);
        sViewsWithIds.put(R.id.pager_2, 6);
    }

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: right_icon from slot 3 comes before image_second
        // from slot 1, and pager_2 from slot 6 is last.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1],
                (ConstraintLayout) bindings[2], (CommonTabLayout) bindings[5], (Space) bindings[4],
                (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // True from construction until executeBindings runs, since invalidateAll leaves the flags
        // at 2.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
