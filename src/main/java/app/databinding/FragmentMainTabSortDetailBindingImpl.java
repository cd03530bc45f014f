/*
 * Binds a layout holding two RecyclerViews to two adapters inherited from DoubleListBinding. Each
 * setter stores its value, sets one dirty bit under the lock and asks for a rebind.
 * executeBindings then takes and clears the bits in one step and gives each list its adapter when
 * that list's bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binding for fragment_main_tab_sort_detail: the root at slot 0, then the views in slots 1 to 2 in the order the base takes them.
 */
public class FragmentMainTabSortDetailBindingImpl extends DoubleListBinding {

    /**
     * Bits: 0x1 first adapter, 0x2 second adapter, 0x4 footer, 0x8 full rebind. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public app.viewmodel.SearchHomeViewModel mFooterViewModel;

    public FragmentMainTabSortDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots with no include or id map: slot 0 is the root and slots 1 and 2 are the
        // lists passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentMainTabSortDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, which sets both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since 0x8 alone makes every check in executeBindings pass.
            mDirtyFlags = 0x8L;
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
        // Returns false for every id; the variables can be set only through the typed setters.
        return false;
    }

    @Override
    public void setFirstViewModel(app.brand.FirstLevelCategoryAdapter firstViewModel) {
        this.mFirstViewModel = firstViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondViewModel(app.brand.CategoryAdapter secondViewModel) {
        this.mSecondViewModel = secondViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setFooterViewModel(app.viewmodel.SearchHomeViewModel footerViewModel) {
        this.mFooterViewModel = footerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under one lock, so a setter running during the pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each list shows the adapter of its variable: the top-level list and the grid of children.
        if ((dirtyFlags & 0x9L) != 0) {
            this.firstList.setAdapter(mFirstViewModel);
        }
        // 0xa is 0x2 or 0x8. After only setSecondViewModel, the flags are 0x2: 0x2 & 0x9 is 0, so
        // the first list is left alone, and 0x2 & 0xa is 0x2, so the second list gets its adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.secondList.setAdapter(mSecondViewModel);
        }
    }
}
