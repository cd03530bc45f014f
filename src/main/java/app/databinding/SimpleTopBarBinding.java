/*
 * Binds a layout made of an included top bar and two plain views, with no variables of its own,
 * since setVariable refuses every id. The only work comes on an invalidation pass. executeBindings
 * hands the root view, the app_name string resource and the top bar's binding to
 * ViewStringBinder.setTextFromResource, then runs the top bar's pending bindings. invalidateAll
 * and hasPendingBindings reach into the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

public class SimpleTopBarBinding extends TwoViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_view_2, 2);
        sViewsWithIds.put(R.id.first_view, 3);
    }

    public SimpleTopBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SimpleTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes first_view (slot 3) before second_view_2 (slot 2), hence the crossed
        // indices. The 1 reserves one observable local field.
        super(bindingComponent, root, 1,
                (TopBarBinding) bindings[1],
                (View) bindings[3],
                (View) bindings[2]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        // Invalidating the included binding too makes the executeBindingsOn call at the end of the
        // next pass rebind it in full.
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
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 of local field 0 sets bit 0x1, which makes hasPendingBindings true but does
        // not match the 0x2 mask in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the invalidate bit counts, so setTextFromResource runs on the first pass and again
        // after each invalidateAll.
        long dirtyFlagCheck18 = dirtyFlags & 0x2;

        if (dirtyFlagCheck18 != 0) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.app_name, this.toolbarView);
        }
        executeBindingsOn(this.toolbarView);
    }
}
