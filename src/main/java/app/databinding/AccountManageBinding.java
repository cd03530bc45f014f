/*
 * Binds a screen that pairs an included top bar with a list. setTitle and setItem each store a
 * value, set a dirty bit under the object lock and request a rebind. executeBindings then takes
 * and clears those bits and touches only the views they select: a title reaches the top bar's
 * subtitle, an adapter reaches recyclerView, and invalidation refreshes both. The top bar keeps
 * its own binding, which this class invalidates, polls for pending work and executes at the end of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.buy.SettlementAdapter;
import app.viewmodel.SettlementViewModel;

/**
 * Shows a SettlementAdapter in recyclerView and the mTitle as the included top bar's subtitle.
 * Dirty bits: 0x1 is local field 0, 0x2 is mTitle, 0x4 is mItem, and 0x10 is the bit invalidateAll
 * sets.
 */
public class AccountManageBinding extends ItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Seven slots in all. The top bar is included under the root view (index 0) and fills slot
        // 2, while sViewsWithIds puts the four id-keyed views in slots 3 to 6, matching the casts
        // in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{2}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_7, 3);
        sViewsWithIds.put(R.id.first, 4);
        sViewsWithIds.put(R.id.first_text_view, 5);
        sViewsWithIds.put(R.id.counter_view, 6);
    }

    public AccountManageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AccountManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the one onFieldChange accepts as id 0.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[3],
                (TopBarBinding) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // All bits stay set only until the invalidateAll call that ends this constructor replaces
        // them with 16.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mTitle mask (0x12) and the mItem mask (0x14) both contain 0x10, so the next pass
            // rebinds both.
            this.mDirtyFlags = 16;
        }
        this.toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included top bar counts as pending too, because executeBindings runs
        // it.
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field id 0 of local field 0 marks anything. It sets bit 0x1 so hasPendingBindings
        // reports work, and every other pair returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }


    @Override
    public void setItem(SettlementAdapter Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setInfo(SettlementViewModel Info) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without touching state, and a value of the wrong type for a
        // matching id fails the cast with ClassCastException.
        if (80 == variableId) {
            setTitle((String) variable);
        } else if (1 == variableId) {
            setItem((SettlementAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleValue = this.mTitle;
        SettlementAdapter itemValue = this.mItem;
        long dirtyFlagCheck20 = dirtyFlags & 0x14;
        long dirtyFlagCheck18 = dirtyFlags & 0x12;

        // Example: after only setTitle the bits are 0x2. 0x2 & 0x12 is nonzero, so the subtitle
        // updates, while 0x2 & 0x14 is 0, so the adapter is left alone.
        if (dirtyFlagCheck18 != 0) {
            this.toolbarView.setSubtitle(titleValue);
        }
        if (dirtyFlagCheck20 != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, itemValue);
        }
        // Runs the top bar's own pending bindings after its subtitle has been set.
        executeBindingsOn(this.toolbarView);
    }
}
