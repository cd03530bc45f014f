/*
 * Maps 6 views from the brand storey layout and keeps indicatorSource as its one variable, which
 * it hands to the recycler view as adapter. setIndicatorSource, reached through variable id 1,
 * sets dirty bit 0x1, and invalidateAll() sets 0x2. executeBindings() clears both under the lock
 * and, when either bit is set, calls setAdapterIfNotNull. The image, title, container and scroll
 * indicator are only exposed as fields and receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.home.main.StoryBrandAdapter;
import com.melroto.mro.R;
import com.melroto.mro.base.widget.ScrollIndicatorView;

public class ItemTabMainStoreyBrandBindingImpl extends ItemTabMainStoreyBrandBinding {

    /**
     * The map is created inline before the static block adds entries. Static initializers run in
     * textual order, so the map already exists when put is called.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_3, 2);
        sViewsWithIds.put(R.id.toast_message, 3);
        sViewsWithIds.put(R.id.container_6, 4);
        // These ids fill slots 2 to 5. Slot 0 is the root and slot 1 is the tagged recycler view,
        // which matches the casts in the private constructor.
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public ItemTabMainStoreyBrandBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,   View root) {
        // mapBindings fills 6 slots: two tagged views and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private ItemTabMainStoreyBrandBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 5, 2, 4, 1, 3, which follows the base constructor's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0, (ScrollIndicatorView) bindings[5], (ImageView) bindings[2],
                (LinearLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIndicatorSource(StoryBrandAdapter indicatorSource) {
        this.indicatorSource = indicatorSource;
        synchronized(this) {
        // This field has no m prefix. It is declared at the bottom of the class with every bit set
        // until invalidateAll() runs.
        this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setIndicatorSource((StoryBrandAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StoryBrandAdapter indicatorSource = this.indicatorSource;
        // For example, invalidateAll() gives 0x2 and setIndicatorSource adds 0x1 to make 0x3. The
        // masked value is nonzero, so the adapter is applied once.
        final long dirtyFlagsIndicatorSource0 = dirtyFlags & 0x3L;

        if (dirtyFlagsIndicatorSource0 != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, indicatorSource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops a pending 0x1. Bit 0x2 alone still makes
                // executeBindings() write the current indicatorSource.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
