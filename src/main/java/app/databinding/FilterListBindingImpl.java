/*
 * Binds a filter panel layout by mapping its views into the FilterBinding base fields and
 * attaching two adapters to two RecyclerViews. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the lists whose bits are set. Bit 0x1 stands for filterOption, 0x2 for sortOption, and 0x8 for a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melroto.mro.R;

import app.address.checkbox.AreaAdapter;
import app.detail.AddressDetailAdapter;

public class FilterListBindingImpl extends FilterBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are not in
     * this table: the constructor reads them as the root layout and the two RecyclerViews.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_12, 3);
        sViewsWithIds.put(R.id.icon_2, 4);
        sViewsWithIds.put(R.id.title_text_16, 5);
        sViewsWithIds.put(R.id.close_icon_2, 6);
        sViewsWithIds.put(R.id.subtitle_text_4, 7);
        sViewsWithIds.put(R.id.panel, 8);
        sViewsWithIds.put(R.id.divider_3, 9);
        sViewsWithIds.put(R.id.right_panel, 10);
        sViewsWithIds.put(R.id.text_b, 11);
        sViewsWithIds.put(R.id.text_a, 12);
        sViewsWithIds.put(R.id.text_c, 13);
        sViewsWithIds.put(R.id.left_panel, 14);
        sViewsWithIds.put(R.id.option_group, 15);
        sViewsWithIds.put(R.id.option_d, 16);
        sViewsWithIds.put(R.id.option_b, 17);
        sViewsWithIds.put(R.id.option_c, 18);
        sViewsWithIds.put(R.id.option_a, 19);
    }

    public FilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 20 slots, one more than the highest slot index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds
                )
            );
    }
    private FilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root, listA and listB are the three views outside sViewsWithIds, and their tags are
        // cleared once mapping is done.
        this.listA.setTag(null);
        this.listB.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so both lists get their adapters even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but the masks 0xa and 0x9 both contain 0x8, so a
                // full invalidation still rebinds both lists.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSortOption(AddressDetailAdapter SortOption) {
        this.sortOption = SortOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 1, the same id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setFilterOption(AreaAdapter FilterOption) {
        this.filterOption = FilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSortOption((AddressDetailAdapter) variable);
        } else if (6 == variableId) {
            setFilterOption((AreaAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.address.checkbox.AreaAdapter filterOption = this.filterOption;
        app.detail.AddressDetailAdapter sortOption = this.sortOption;

        // With only setSortOption called, the flags are 0x2. Then 0x2 & 0xa is nonzero, so listA
        // is updated, while 0x2 & 0x9 is 0, so listB is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            app.base.BindingAdapters.setAdapterIfNotNull(this.listA, sortOption);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.base.BindingAdapters.setAdapterIfNotNull(this.listB, filterOption);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
