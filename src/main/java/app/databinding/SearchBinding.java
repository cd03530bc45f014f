/*
 * Holds the views of a search screen: an app bar with an included top bar, a search bar layout,
 * several lists and panels, and an edit field. There are no variables, as setVariable returns
 * false for every id. The only bound work happens on a full rebind, which clears the bar subtitle
 * and the adapter of resultList. The constructor maps 13 slots, registers the bar and starts that
 * rebind, and hasPendingBindings and invalidateAll both also cover the bar. The static inflate
 * method builds the layout and returns this binding.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBinding extends app.databinding.SearchHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Here the include sits inside bindings[1] (searchBarLayout), not inside the root. Its
        // binding is stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_top_bar"},
            new int[] {3},
            new int[] {R.layout.layout_top_bar});
        // Ids map to slots 4 to 12. Slots 0 (root), 1 (searchBarLayout) and 2 (resultList) are
        // found by tag, and slot 3 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl, 4);
        sViewsWithIds.put(R.id.filter_container, 5);
        sViewsWithIds.put(R.id.sheet, 6);
        sViewsWithIds.put(R.id.scope_list, 7);
        sViewsWithIds.put(R.id.search_mask, 8);
        sViewsWithIds.put(R.id.trend_list, 9);
        sViewsWithIds.put(R.id.search_panel, 10);
        sViewsWithIds.put(R.id.history_panel, 11);
        sViewsWithIds.put(R.id.history_list, 12);
    }

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by titleBar. Each cast must match its slot: for
        // example, slot 8 is the edit view and slot 10 the search bar view.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7], (app.databinding.TopBarBinding) bindings[3], (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.melroto.mro.app.search.SearchBarView) bindings[10]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (com.melroto.mro.base.widget.SearchEditView) bindings[8]
            );


        // titleBar is cast to TopBarBinding here and in the other bar calls, so these calls take
        // the bar as that type.
        setContainedBinding((TopBarBinding) this.titleBar);
        ((View) this.searchBarLayout).setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((View) this.resultList).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is 0x20. Nothing in this class sets bits other than this one and
            // 0x1.
            mDirtyFlags = 0x20L;
        }
        ((TopBarBinding) titleBar).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the bar counts as pending here, because its bindings run from this
        // class's executeBindings.
        if (((TopBarBinding) titleBar).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, and no mask in executeBindings tests 0x1, so such a change
     * leads to no view update in this class.
     */
    private boolean onChangeTitleBar(app.databinding.TopBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound, so every id is reported as not set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A full rebind (0x20) passes this test, so the subtitle is set to null on every full
        // rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            ((TopBarBinding) this.titleBar).setSubtitle((java.lang.String) null);
        }
        // A full rebind passes here too, and resultList is given a null BaseListAdapter through
        // setupAdapter.
        if ((dirtyFlags & 0x28L) != 0) {

            app.base.BindingAdapters.setupAdapter((androidx.recyclerview.widget.RecyclerView) this.resultList, (app.base.BaseListAdapter) null);
        }
        // This runs the bar's pending bindings after the subtitle has been set.
        executeBindingsOn((TopBarBinding) titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 5 (0x20L): all bindings
    flag mapping end*/

    public static SearchBinding inflate(android.view.LayoutInflater inflater) {
        // This inflates the layout with no parent and without attaching, using the default binding
        // component, so the caller must add the root view to a container itself.
        return androidx.databinding.ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search_coupon_product_zedie, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
