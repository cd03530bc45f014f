/*
 * Concrete binding that finds the layout's views into a 10-slot array, hands them to the base in
 * its constructor order, and applies searchData as the adapter of searchViewM. setSearchData and
 * invalidateAll set dirty bits under this object's lock and request a rebind. executeBindings then
 * takes and clears the bits under the same lock and calls BindingAdapters.setupAdapter when either
 * bit is set. The constructor ends with invalidateAll, so the first pass sets up the adapter even
 * before any data is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.app.search.SearchBarView;

import app.base.BindingAdapters;
import app.brand.MixedProductAdapter;

/**
 * Search page binding whose one variable is searchData, a MixedProductAdapter. Bits: 0x1
 * searchData set, 0x2 full rebind.
 */
public class FragmentSearchResultOnlySearchBindingImpl extends FragmentSearchResultOnlySearchBinding {

    /**
     * Slots 0 and 1 are absent; those two views instead have their tags cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.divider_11, 2);
        sViewIds.put(R.id.layout_2, 3);
        sViewIds.put(R.id.result_text, 4);
        sViewIds.put(R.id.text_switcher, 5);
        sViewIds.put(R.id.edit_text, 6);
        sViewIds.put(R.id.empty_text, 7);
        sViewIds.put(R.id.icon_third_3, 8);
        sViewIds.put(R.id.search_view_parent, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSearchResultOnlySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, searchViewM in slot 1, and eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private FragmentSearchResultOnlySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewIds, so edit_text (slot 6) arrives as empty and text_switcher
        // (slot 5) as recyclerView; each cast throws ClassCastException if the view in that slot
        // has another type.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[1]
                , (SearchBarView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (View) bindings[2]
        );
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        tempConstraintlayout.setTag(null);
        this.searchViewM.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key the data binding library
        // reads to find a view's binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the requested pass finds searchViewM set.
        invalidateAll();
    }

    @Override
    public void setSearchData(MixedProductAdapter searchData) {
        this.searchData = searchData;
        synchronized (this) {
            // OR keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Also reports the change to property listeners on this binding.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; the 0x3 mask in executeBindings
            // treats both bits alike, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        boolean variableSet = true;
        // Variable id 1 is the only one; any other id returns false so the caller knows this
        // binding has no such variable.
        if (1 == variableId) {
            setSearchData((MixedProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear as one step, so a setter running meanwhile sets its bit again for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the setupAdapter call uses one value.
        MixedProductAdapter searchData = this.searchData;
        // 0x3 = searchData | full rebind. The adapter is reapplied to searchViewM on either,
        // including when searchData is null.
        if ((0x3L & dirtyFlags) != 0) {
            BindingAdapters.setupAdapter(this.searchViewM, searchData);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setter and invalidateAll mark this binding dirty.
        boolean result = false;
        return result;
    }

}
