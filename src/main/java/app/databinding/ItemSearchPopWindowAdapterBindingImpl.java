/*
 * Binds the name of a CategoryNode into the subtitle text view of a list-item layout. The
 * constructor gets the layout's six views from mapBindings, passes them to OrderItemBinding, tags
 * the root and calls invalidateAll(). setItem() sets dirty bit 0x1 and invalidateAll() sets bit
 * 0x2. Each then requests a rebind, which leads to executeBindings(). That method reads and clears
 * the flags, then writes the subtitle when either bit was set. Every read and write of mDirtyFlags
 * happens under synchronized(this).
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.category.CategoryNode;
import com.melroto.mro.R;

public class ItemSearchPopWindowAdapterBindingImpl extends OrderItemBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings returns. Slots 0 (the root
     * LinearLayout) and 1 (the subtitle) are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.divider_10, 2);
        VIEW_IDS.put(R.id.item_root, 3);
        VIEW_IDS.put(R.id.item_image, 4);
        VIEW_IDS.put(R.id.item_title, 5);
    }

    public ItemSearchPopWindowAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, which matches the highest index used in the cast list below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ItemSearchPopWindowAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (ConstraintLayout) objs[3], (ImageView) objs[4], (TextView) objs[5],
                (TextView) objs[1], (View) objs[2]);
        ((LinearLayout) objs[0]).setTag(null);
        itemSubtitle.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // Schedules a first pass, so the subtitle gets written even if setItem() is never called.
        invalidateAll();
    }

    @Override
    public void setItem(CategoryNode mItem) {
        this.mItem = mItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For example, setVariable(11, node) stores the node and returns true. Any other id
        // returns false and changes nothing. A value for id 11 that is not a CategoryNode throws
        // ClassCastException.
        if (11 == variableId) {
            setItem((CategoryNode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemName = null;
        CategoryNode mItem = this.mItem;
        // The mask covers bit 0x1 from setItem() and bit 0x2 from invalidateAll(). Flags of 0x2
        // give 0x2, which is non-zero, so the subtitle is written.
        long changedFlags = dirtyFlags & 0x3L;
        // The name is read from the field directly. A null mItem leaves it null, and the subtitle
        // gets null.
        if (changedFlags != 0L && mItem != null) {
            itemName = mItem.name;
        }
        // Runs for either bit, so invalidateAll alone rewrites the subtitle from the current mItem.
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(itemSubtitle, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, meaning a rebind has not yet run since the last
            // change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it, so a pending 0x1 is replaced. Because
            // executeBindings() tests both bits through one mask, the same subtitle write still
            // follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change is never reported.
        return false;
    }
}
