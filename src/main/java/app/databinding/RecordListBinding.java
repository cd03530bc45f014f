/*
 * Binds a screen with an included top bar and two RecyclerViews to two adapter variables.
 * setFirstItem() and setSecondItem() store the adapter, set bit 0x4 or 0x2, notify the property id
 * and request a rebind; setVariable() routes ids 17 and 32 to them. executeBindings() masks each
 * adapter bit together with the full-rebind bit 0x10, so after invalidateAll() both lists get
 * their adapters and the top bar gets its title. The top bar's own bindings run at the end of each
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.mro.adapter.MachineCategoryAdapter;
import app.mro.adapter.SubCategoryAdapter;
import app.viewmodel.MachineCategoryViewModel;

/**
 * Dirty bits: 0x1 top bar field change, 0x2 second adapter, 0x4 first adapter, 0x10 full rebind
 * from invalidateAll().
 */
public class RecordListBinding extends TwoListBinding
{
    /**
     * The include sits in the root at slot 0 and fills slot 3; no view id map is passed, and the
     * lists in slots 1 and 2 are found by tag.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
            0,
            new String[] { "layout_top_bar" },
            new int[] { 3 },
            new int[] { R.layout.layout_top_bar }
        );
    }

    /**
     * All bits read as pending until the constructor's invalidateAll() sets the value to 16.
     */
    public long dirtyFlags = -1L;

    public RecordListBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                4,
                RecordListBinding.INCLUDES,
                null
            )
        );
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            1,
            (TopBarBinding) objects[3],
            (RecyclerView) objects[1],
            (RecyclerView) objects[2]
        );
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 and 32 are the same property ids the setters pass to notifyPropertyChanged(); an
        // unknown id returns false and changes nothing.
        if (17 == variableId) {
            setFirstItem((MachineCategoryAdapter) variable);
        } else if (32 == variableId) {
            setSecondItem((SubCategoryAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are taken, so a setter racing with this pass either lands here or
        // leaves its bit for the next pass.
        final SubCategoryAdapter secondItem = super.secondItem;
        final MachineCategoryAdapter firstItem = super.firstItem;
        // Masks 0x12 and 0x14 pair each adapter bit with 0x10; for example flags 0x4 give
        // firstItemDirty 0x4 and secondItemDirty 0, so only the first list is rebound.
        long secondItemDirty = dirtyFlags & 0x12L;
        long firstItemDirty = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x10L) != 0x0L) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_browse_record, this.toolbar);
        }
        if (firstItemDirty != 0L) {
            BindingAdapters.setAdapterIfNotNull(this.firstList, firstItem);
        }
        if (secondItemDirty != 0L) {
            BindingAdapters.setupAdapter(this.secondList, secondItem);
        }
        // Runs the top bar's bindings on every pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the top bar counts as well as this binding's own flags.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10; it replaces any pending adapter bits, but both masks include 0x10,
            // so both adapters are still applied.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included top bar
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding toolbarBinding = (ActionBarBinding) object;
        // Only a whole-object change (field id 0) from the top bar sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setFirstItem(MachineCategoryAdapter firstItem) {
        this.firstItem = firstItem;
        synchronized (this) {
            // Locked for the same reason as the flag read in executeBindings(): a concurrent pass must not clear
            // this bit unseen.
            this.dirtyFlags |= 0x4L;
        }
        // Observers of property 17 are notified before the rebind is requested.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItems(MachineCategoryViewModel machineCategoryViewModel) {
    }

    @Override
    public void setSecondItem(SubCategoryAdapter secondItem) {
        this.secondItem = secondItem;
        synchronized (this) {
            // Bit 0x2 feeds the secondItemDirty mask 0x12 in executeBindings().
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
}
