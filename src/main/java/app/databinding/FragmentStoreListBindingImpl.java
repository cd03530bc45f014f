/*
 * Builds a binding for a layout with no variables: it maps five slots with no id table, passes
 * slots 1 to 4 to the base and clears their tags. The dirty flag only records that a pass is
 * pending: invalidateAll sets 0x1 and executeBindings just clears it. So hasPendingBindings is
 * true between those two calls, and no pass writes to any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binding for fragment_store_list: the root at slot 0, then the views in slots 1 to 4 in the order the base takes them.
 */
public class FragmentStoreListBindingImpl extends FragmentStoreListBinding {

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentStoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 matches slots 0 to 4, and the null id table means no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as toolBarView, which the base drops, though its tag is still cleared
        // below.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (com.google.android.material.tabs.TabLayout) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id returns false, including 1.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, since no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
