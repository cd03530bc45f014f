/*
 * Holds the views of a tab page, a header with an icon and a search view, a CommonTabLayout, a
 * frame container and a ViewPager2, and binds no data. The constructor passes the six id-mapped
 * views to the parent, clears the root's tag, registers the binding and sets bit 0x8, which
 * executeBindings just clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;
import com.melroto.mro.base.widget.SearchTextView;

public class TabBinding extends FragmentMainTabSortParentBinding {
    /**
     * Six ids fill slots 1 to 6; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container_14, 1);
        sViewsWithIds.put(R.id.header_layout_5, 2);
        sViewsWithIds.put(R.id.left_icon_4, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.tab_layout_4, 5);
        sViewsWithIds.put(R.id.pager_2, 6);
    }

    public TabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order follows neither slot nor id order, so each cast must stay
        // paired with its own slot index.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CommonTabLayout) bindings[5],
                (FrameLayout) bindings[1], (LinearLayout) bindings[2], (SearchTextView) bindings[4],
                (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout accepts no variables.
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
            // 0x8 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // true.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
