/*
 * Binds a layout whose one bound view is recyclerView, fed by a PointCardAdapter. setListItem
 * records the adapter, sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the bits and passes the current adapter to BindingAdapters.setupAdapter. With zero local fields
 * reserved, onFieldChange has nothing to track.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.dialog.PointCardAdapter;

/**
 * Only puts a PointCardAdapter into recyclerView. Bit 0x1 is mListItem and 0x2 is the invalidate
 * bit.
 */
public class GoodsListBinding extends ListItemRecyclerBinding {

    public long mDirtyFlags;

    public GoodsListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, with neither an include table nor an id map: slot 0 is the root
        // ConstraintLayout and slot 1 is the recycler.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private GoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        // Replaced by the invalidate bit alone when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero local fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void setListItem(PointCardAdapter ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 1 returns false and leaves mListItem as it was.
        if (1 == variableId) {
            setListItem((PointCardAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setListItem during this pass keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointCardAdapter listItemValue = this.mListItem;
        // 0x3 covers both a new mListItem and invalidation, so setupAdapter also runs on the first
        // pass, with null if nothing has been set yet.
        long dirtyFlagCheck20 = dirtyFlags & 0x3;

        if (dirtyFlagCheck20 != 0) {
            BindingAdapters.setupAdapter(this.recyclerView, listItemValue);
        }
    }

}
