/*
 * Binds a single BrandAdapter variable to the layout's RecyclerView through
 * BindingAdapters.setupAdapter, using the dirty-flag cycle. setItem sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings hands the adapter over when either bit is set. The footer and
 * loading views are only captured and passed to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.ui.brand.BrandAdapter;

public class ContentBinding extends ListFooterBinding  {

    /**
     * Slots 2 to 5 of the six-entry array are found by id; the constructor casts slot 3 to the
     * loading layout, slots 4 and 5 to text views and slot 2 to the footer view.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.footer, 2);
        VIEW_INDICES.put(R.id.loading_view, 3);
        VIEW_INDICES.put(R.id.loading_progress, 4);
        VIEW_INDICES.put(R.id.loading_text, 5);
    };

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears the
     * flags.
     */
    public long dirtyFlags = -1;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Tags root with this binding so it can be found from the view; invalidateAll then
        // schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(BrandAdapter Item) {
        // A null item is still marked dirty and is passed on to setupAdapter on the next bind.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the id setItem notifies; any other id returns false.
        if (1 == variableId) {
            setItem((BrandAdapter) variable);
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
        BrandAdapter item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
