/*
 * Binds a SearchProductAdapter, held as sortState, to the suggestList RecyclerView of the search
 * result layout through BindingAdapters.setupAdapter. The constructor maps nine views, using
 * sViewsWithIds to place views found by id at indexes 2 to 8, and passes them to the parent in its
 * parameter order. It ends with invalidateAll. setSortState and invalidateAll each mark a dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the object's lock and
 * reapplies the adapter when any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.brand.SearchProductAdapter;

import com.melroto.mro.app.search.SearchBarView;

public class FragmentSearchResultBindingImpl extends SearchResultBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first pass of executeBindings() treats everything as changed.
     */
    public long mDirtyFlags = -1L;
    public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root ConstraintLayout and index 1 has no entry in sViewsWithIds; class
        // initialization fills the static table before any constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters; the two RecyclerViews
        // come from indexes 5 and 1.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[1], (SearchBarView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.suggestList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is also the property id setSortState reports to notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setSortState((SearchProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchProductAdapter sortStateValue = this.sortState;

        // Bit 0x1 comes from setSortState and 0x2 from invalidateAll(), so the adapter is rebound after
        // either.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setupAdapter(this.suggestList, sortStateValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2, which executeBindings() handles the same way as a sortState change.
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No local fields are observed (count 0), so every id falls to the default and returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSortState(SearchProductAdapter sortState) {
        this.sortState = sortState;
        synchronized (this) {
            // Sets bit 0x1 under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 are filled
        // without lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_11, 2);
        sViewsWithIds.put(R.id.layout_2, 3);
        sViewsWithIds.put(R.id.result_text, 4);
        sViewsWithIds.put(R.id.result_list, 5);
        sViewsWithIds.put(R.id.icon_third_3, 6);
        sViewsWithIds.put(R.id.edit_text, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
    }
}
