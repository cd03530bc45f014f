/*
 * Binds a layout with a header row (two icons and a title), a CommonTabLayout and a ViewPager2,
 * holding no variables or expressions. The binding only hands those views to the base class and
 * tracks whether a rebind was requested.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.base.common.CommonTabLayout;

public class TabsPagerBinding extends ActivityMessageCenterBinding {

    public static final SparseIntArray sViewIdMap;

    static {
        // Slots 1 to 6 hold the header row, right icon, title, left icon, tab layout and pager;
        // slot 0 is the root, giving the count of 7 passed to mapBindings.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.action_bar, 1);
        sViewIdMap.put(R.id.right_icon, 2);
        sViewIdMap.put(R.id.title_text_16, 3);
        sViewIdMap.put(R.id.left_icon, 4);
        sViewIdMap.put(R.id.tab_layout_4, 5);
        sViewIdMap.put(R.id.pager_2, 6);
    }

    public long mDirtyFlags = -1L;

    public TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewIdMap));
    }

    private TabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base's parameter order, not slot order: left icon 4, right icon
        // 2, header row 1, tabs 5, title 3, pager 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (CommonTabLayout) bindings[5]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[6]
        );
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        tempConstraintlayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A pending flag with nothing to bind; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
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
        boolean result = false;
        // No observables are registered, so field changes are never handled.
        return result;
    }

}
