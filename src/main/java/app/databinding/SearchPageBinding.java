/*
 * Binds a search keyword and a ProductListAdapter to a search page: the keyword becomes the title
 * of an included top bar, and the adapter is set up on productList. setAdapter sets 0x8,
 * setKeyword sets 0x4 and invalidateAll sets 0x20. executeBindings copies and clears these bits,
 * updates the title when 0x4 or 0x20 is set and the list when 0x8 or 0x20 is set, then runs the
 * bar's own bindings. Most of the eighteen mapped views are only handed to the parent.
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
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.ProductListAdapter;
import app.viewmodel.SearchCouponProductViewModel;

import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.base.widget.SearchEditView;

public class SearchPageBinding extends ActivitySearchCouponProductBinding {
    /**
     * Eighteen slots; the top bar include is stored at slot 2 within the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Fifteen ids fill slots 3 to 17; slots 0 to 2 are the root ConstraintLayout, a RecyclerView
     * and the included bar.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{2}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_2, 3);
        sViewsWithIds.put(R.id.layout_2, 4);
        sViewsWithIds.put(R.id.left_icon_4, 5);
        sViewsWithIds.put(R.id.search_input, 6);
        sViewsWithIds.put(R.id.cancel_text, 7);
        sViewsWithIds.put(R.id.divider_11, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.result_text, 10);
        sViewsWithIds.put(R.id.list_3, 11);
        sViewsWithIds.put(R.id.right_layout_2, 12);
        sViewsWithIds.put(R.id.discount, 13);
        sViewsWithIds.put(R.id.seller_name, 14);
        sViewsWithIds.put(R.id.clear_text, 15);
        sViewsWithIds.put(R.id.empty_text_2, 16);
        sViewsWithIds.put(R.id.icon_third_3, 17);
    }

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed field that onFieldChange treats as the
        // action bar.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (ImageView) bindings[17],
                (ImageView) bindings[5], (TopBarBinding) bindings[2], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (RecyclerView) bindings[11],
                (ConstraintLayout) bindings[4], (SearchBarView) bindings[9], (TextView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[15],
                (TextView) bindings[14], (SearchEditView) bindings[6], (View) bindings[8]);
        ViewDataBinding actionBar = this.actionBar;
        // Links the included bar's binding to this one when it was mapped.
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        rootLayout.setTag(null);
        productList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAdapter(ProductListAdapter searchConfig) {
        this.adapter = searchConfig;
        synchronized (this) {
            // Bit 0x8 marks the adapter; mask 0x28 reads it.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setKeyword(String searchText) {
        this.keyword = searchText;
        synchronized (this) {
            // Bit 0x4 marks the keyword; mask 0x24 reads it.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 80 are handled; any other id returns false.
        if (1 == variableId) {
            setAdapter((ProductListAdapter) variable);
        } else if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String javaSearchText = this.keyword;
        final ProductListAdapter javaSearchConfig = this.adapter;
        // Example: setKeyword alone gives dirtyFlags 0x4, so 0x24 matches and the title changes,
        // while searchConfigDirty is 0 and the list is left alone.
        long searchConfigDirty = dirtyFlags & 0x28L;
        if ((0x24L & dirtyFlags) != 0L) {
            // A null keyword is passed through as a null title.
            this.actionBar.setTitle(javaSearchText);
        }
        if (searchConfigDirty != 0L) {
            BindingAdapters.setupAdapter(this.productList, javaSearchConfig);
        }
        // Flushes the included bar after its title has been set, so the new title is applied in
        // the same pass.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included bar has bindings not yet executed.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 satisfies both masks, so a full pass sets the title and the adapter from the
            // current fields.
            this.mDirtyFlags = 0x20L;
        }
        // Invalidates the bar too, so its own views are rebound.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is watched.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding actionBar = (ActionBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(SearchCouponProductViewModel viewModel) {}
}
