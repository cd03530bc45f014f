/*
 * Attaches a ProductRecommendAdapter to the historyList RecyclerView of a search-result fragment
 * layout, and binds nothing else. The public constructor maps nine views, resolving some ids
 * through sViewsWithIds, and passes them to the superclass. setSearchState or setVariable marks
 * the binding dirty and requests a rebind. executeBindings later reads and clears the flags under
 * the object lock before it writes the adapter.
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

import app.brand.ProductRecommendAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.app.search.SearchBarView;

public class FragmentSearchResultOnlySortBindingImpl extends FragmentSearchResultOnlySortBinding {

    /**
     * Maps view ids to their slots in the nine-slot bindings array. Slot 0 (the root) and slot 1
     * (historyList) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any bind runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_11, 2);
        sViewsWithIds.put(R.id.layout_2, 3);
        sViewsWithIds.put(R.id.result_text, 4);
        sViewsWithIds.put(R.id.text_switcher, 5);
        sViewsWithIds.put(R.id.edit_text, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.icon_third_3, 8);
    }

    public FragmentSearchResultOnlySortBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private FragmentSearchResultOnlySortBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0, so no observable is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0, (ImageView) bindings[8], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (RecyclerView) bindings[1], (SearchBarView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.historyList.setTag(null);
        // Stores this binding as the root view's tag under R.id.dataBinding, so the binding can be
        // looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSearchState(ProductRecommendAdapter searchState) {
        // The field is stored before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new adapter.
        this.searchState = searchState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is the same id that setVariable routes to setSearchState.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (1 == variableId) {
            setSearchState((ProductRecommendAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked block. A setter that runs during binding
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductRecommendAdapter searchState = this.searchState;

        // 0x3 covers bit 0x1 from setSearchState and bit 0x2 from invalidateAll. A null
        // searchState is passed on to setupAdapter as null.
        if ((dirtyFlags & 0x3L) !=0L) {
            BindingAdapters.setupAdapter(this.historyList, searchState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which the mask in executeBindings() includes.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
